/*
 * Connects RechargeActivity's annotated view fields and click handler to the views in its layout,
 * and later disconnects them. The constructor finds each required view by id and casts it to its
 * field's type. It then gives the pay button and the back view debounced click listeners that both
 * forward to onViewClicked with the clicked view. unbind nulls the fields and removes both
 * listeners, and it can succeed only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Pay button reference, kept so unbind can remove its listener.
   */
  private View view2131296851;

  /**
   * Back view reference, kept only for listener removal; the activity has no field for it.
   */
  private View view2131296300;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_rechar_money, "field 'tvMoney'", TextView.class);
    target.tvRechar = Utils.findRequiredViewAsType(source, R.id.tv_rechar, "field 'tvRechar'", TextView.class);
    // Looks up the pay button once and uses it both for the btnPay field and for the click
    // listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.recharge, "field 'btnPay'", Button.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbBlan = Utils.findRequiredViewAsType(source, R.id.rb_blan, "field 'rbBlan'", RadioButton.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.rech_gr, "field 'gridView'", GridView.class);
    // The back view gets a listener but is assigned to no field of the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.title = null;
    target.tvMoney = null;
    target.tvRechar = null;
    target.btnPay = null;
    target.rbBlan = null;
    target.rbWx = null;
    target.rbAli = null;
    target.rgPay = null;
    target.gridView = null;

    // Removing the listeners stops later clicks from reaching the detached activity through these
    // references.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
