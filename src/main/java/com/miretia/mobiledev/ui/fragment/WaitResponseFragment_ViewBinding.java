/*
 * Binds the wait screen's cancel area, countdown label and time label to the fragment and wires
 * two click handlers: the cancel area calls onViewClickedd and the countdown label calls
 * onViewClicked. unbind() nulls the three fields, detaches both listeners and throws on a second
 * call.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class WaitResponseFragment_ViewBinding implements Unbinder {
  private WaitResponseFragment target;

  /**
   * The two click targets are kept separately because unbind() must still reach them after the
   * fragment's fields are nulled.
   */
  private View cancelLayoutView;

  private View tvWaitingTimeView;

  public WaitResponseFragment_ViewBinding(final WaitResponseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout' and method 'onViewClickedd'");
    target.cancelLayout = Utils.castView(view, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    cancelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waiting_time, "field 'tvWaitingTime' and method 'onViewClicked'");
    target.tvWaitingTime = Utils.castView(view, R.id.tv_waiting_time, "field 'tvWaitingTime'", TextView.class);
    tvWaitingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // tvTime gets no listener, so unbind() only clears its field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitResponseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelLayout = null;
    target.tvWaitingTime = null;
    target.tvTime = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer keep it reachable.
    cancelLayoutView.setOnClickListener(null);
    cancelLayoutView = null;
    tvWaitingTimeView.setOnClickListener(null);
    tvWaitingTimeView = null;
  }
}
