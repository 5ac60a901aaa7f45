/*
 * Fills PickUpTaxiFragment's four text views from source and sends taps on the navigation text to
 * onViewClicked(). unbind() clears the fields and the listener and may be called only once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class PickUpTaxiFragment_ViewBinding implements Unbinder {
  private PickUpTaxiFragment target;

  private View view2131624185;

  public PickUpTaxiFragment_ViewBinding(final PickUpTaxiFragment target, View source) {
    this.target = target;

    View view;
    target.tvPickaddress = Utils.findRequiredViewAsType(source, R.id.tv_pickaddress, "field 'tvPickaddress'", TextView.class);
    target.tvPickkilometreTime = Utils.findRequiredViewAsType(source, R.id.tv_pickkilometreTime, "field 'tvPickkilometreTime'", TextView.class);
    // Only tvNavigation gets a listener, so only this view is kept in view2131624185 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onViewClicked'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    view2131624185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Looked up after the listener is attached; it still throws if tv_pickCountDown is missing or
    // is not a TextView.
    target.tvPickCountDown = Utils.findRequiredViewAsType(source, R.id.tv_pickCountDown, "field 'tvPickCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    PickUpTaxiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickaddress = null;
    target.tvPickkilometreTime = null;
    target.tvNavigation = null;
    target.tvPickCountDown = null;

    // Detaching the listener drops the reference it holds to the fragment through target.
    view2131624185.setOnClickListener(null);
    view2131624185 = null;
  }
}
