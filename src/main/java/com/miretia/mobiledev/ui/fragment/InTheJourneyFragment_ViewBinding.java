/*
 * Binds the fragment's inTheLayout field to the in_the_layout view and sends its taps to
 * onViewClicked(). unbind() clears the field and the listener and may run only once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class InTheJourneyFragment_ViewBinding implements Unbinder {
  private InTheJourneyFragment target;

  private View view2131624201;

  public InTheJourneyFragment_ViewBinding(final InTheJourneyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.in_the_layout, "field 'inTheLayout' and method 'onViewClicked'");
    target.inTheLayout = Utils.castView(view, R.id.in_the_layout, "field 'inTheLayout'", LinearLayout.class);
    // Kept so unbind() can detach the listener, which holds a reference to target.
    view2131624201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InTheJourneyFragment target = this.target;
    // Because target is set to null right after this check, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inTheLayout = null;

    view2131624201.setOnClickListener(null);
    view2131624201 = null;
  }
}
