/*
 * Binds ReceiverNavigationButtomFragment's address text view and phone icon from source and routes
 * icon taps to onViewClicked(). unbind() reverses this once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ReceiverNavigationButtomFragment_ViewBinding implements Unbinder {
  private ReceiverNavigationButtomFragment target;

  private View view2131624249;

  public ReceiverNavigationButtomFragment_ViewBinding(final ReceiverNavigationButtomFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvGoAddress = Utils.findRequiredViewAsType(source, R.id.tv_goAddress, "field 'tvGoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goPhone, "field 'tvGoPhone' and method 'onViewClicked'");
    // castView throws if tv_goPhone is not an ImageView.
    target.tvGoPhone = Utils.castView(view, R.id.tv_goPhone, "field 'tvGoPhone'", ImageView.class);
    view2131624249 = view;
    // The listener captures target, so unbind detaches it to release the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiverNavigationButtomFragment target = this.target;
    // Throws on a repeat call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoAddress = null;
    target.tvGoPhone = null;

    view2131624249.setOnClickListener(null);
    view2131624249 = null;
  }
}
