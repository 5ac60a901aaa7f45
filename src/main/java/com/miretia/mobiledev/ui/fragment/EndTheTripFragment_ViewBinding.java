/*
 * Binds EndTheTripFragment's tv_doubt field to the tv_endthe_doubt view and makes clicks on that
 * view call setCostQuestion; unbind undoes both.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class EndTheTripFragment_ViewBinding implements Unbinder {
  private EndTheTripFragment target;

  private View view1739;

  public EndTheTripFragment_ViewBinding(final EndTheTripFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so tv_doubt is never left null once construction
    // succeeds.
    view = Utils.findRequiredView(source, R.id.tv_endthe_doubt, "field 'tv_doubt' and method 'setCostQuestion'");
    target.tv_doubt = Utils.castView(view, R.id.tv_endthe_doubt, "field 'tv_doubt'", TextView.class);
    view1739 = view;
    // The debouncing listener drops taps that follow each other quickly, so one burst of taps
    // opens DetailsCostActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCostQuestion();
      }
    });
  }

  @Override
  public void unbind() {
    EndTheTripFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_doubt = null;

    // Removing the listener drops its reference to the fragment.
    view1739.setOnClickListener(null);
    view1739 = null;
  }
}
