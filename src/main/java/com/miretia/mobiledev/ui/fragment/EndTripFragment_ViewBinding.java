/*
 * Connects an EndTripFragment to its inflated layout. The constructor finds three text views and
 * two layouts in source and stores them in the fragment's fields. It routes taps on the two
 * layouts to complaint() and cancel(). unbind() reverses all of this and may run only once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class EndTripFragment_ViewBinding implements Unbinder {
  private EndTripFragment target;

  /**
   * Held only so unbind() can detach the complaint layout's listener; view2131624181 does the same
   * for the cancel layout.
   */
  private View view2131624180;

  private View view2131624181;

  public EndTripFragment_ViewBinding(final EndTripFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_start_address, "field 'tvEndStartAddress'", TextView.class);
    target.tvEndEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_end_address, "field 'tvEndEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_end_complaint, "field 'lyEndComplaint' and method 'complaint'");
    target.lyEndComplaint = Utils.castView(view, R.id.ly_end_complaint, "field 'lyEndComplaint'", LinearLayout.class);
    view2131624180 = view;
    // The listener captures target, so unbind detaches it to release the fragment; ButterKnife's
    // debouncing base filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_end_cancel, "field 'lyEndCancel' and method 'cancel'");
    target.lyEndCancel = Utils.castView(view, R.id.ly_end_cancel, "field 'lyEndCancel'", LinearLayout.class);
    view2131624181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    EndTripFragment target = this.target;
    // Fails on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndTime = null;
    target.tvEndStartAddress = null;
    target.tvEndEndAddress = null;
    target.lyEndComplaint = null;
    target.lyEndCancel = null;

    view2131624180.setOnClickListener(null);
    view2131624180 = null;
    view2131624181.setOnClickListener(null);
    view2131624181 = null;
  }
}
