/*
 * Fills PickUpTaxiBottomFragment's two address text views and its phone icon from source. Taps on
 * the icon go to onViewClicked(), which opens the call dialog. unbind() clears all three fields
 * and the listener, once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class PickUpTaxiBottomFragment_ViewBinding implements Unbinder {
  private PickUpTaxiBottomFragment target;

  private View view2131624177;

  public PickUpTaxiBottomFragment_ViewBinding(final PickUpTaxiBottomFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view is not a TextView, so the layout must
    // define these ids.
    target.tvPickStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_startAddress, "field 'tvPickStartAddress'", TextView.class);
    target.tvPickEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_endAddress, "field 'tvPickEndAddress'", TextView.class);
    // The icon is fetched as a plain View first so the same object can receive the listener and
    // also be cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PickUpTaxiBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickStartAddress = null;
    target.tvPickEndAddress = null;
    target.ivCallPhone = null;

    view2131624177.setOnClickListener(null);
    view2131624177 = null;
  }
}
