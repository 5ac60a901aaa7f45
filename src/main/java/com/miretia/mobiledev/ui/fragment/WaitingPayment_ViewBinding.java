/*
 * Connects WaitingPayment's view fields to the views in its layout and routes clicks. The coupon
 * label calls onViewClicked, the doubt label calls onDoubtClicked, and the payment button calls
 * setapplyPay, each through a debouncing listener. The constructor fills the fields, and unbind
 * clears them and detaches the three listeners.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class WaitingPayment_ViewBinding implements Unbinder {
  private WaitingPayment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View tvPayCouponView;

  private View tvPayDoubtView;

  private View btnPaymentView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here rather than later.
   * Each view is cast to its field's type.
   */
  public WaitingPayment_ViewBinding(final WaitingPayment target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_coupon, "field 'tvPayCoupon' and method 'onViewClicked'");
    target.tvPayCoupon = Utils.castView(view, R.id.tv_pay_coupon, "field 'tvPayCoupon'", TextView.class);
    tvPayCouponView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPayBigMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_big_money, "field 'tvPayBigMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_doubt, "field 'tvPayDoubt' and method 'onDoubtClicked'");
    target.tvPayDoubt = Utils.castView(view, R.id.tv_pay_doubt, "field 'tvPayDoubt'", TextView.class);
    tvPayDoubtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'setapplyPay'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setapplyPay();
      }
    });
    target.rbBlanFare = Utils.findRequiredViewAsType(source, R.id.rb_blan_fare, "field 'rbBlanFare'", RadioButton.class);
    target.rbWxFare = Utils.findRequiredViewAsType(source, R.id.rb_wx_fare, "field 'rbWxFare'", RadioButton.class);
    target.rbAliFare = Utils.findRequiredViewAsType(source, R.id.rb_ali_fare, "field 'rbAliFare'", RadioButton.class);
    target.rgPayFare = Utils.findRequiredViewAsType(source, R.id.rg_pay_fare, "field 'rgPayFare'", RadioGroup.class);
    target.rbAbcFare = Utils.findRequiredViewAsType(source, R.id.rb_abc_fare, "field 'rbAbcFare'", RadioButton.class);
  }

  @Override
  public void unbind() {
    WaitingPayment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvPayCoupon = null;
    target.tvPayBigMoney = null;
    target.tvPayDoubt = null;
    target.btnPayment = null;
    target.rbBlanFare = null;
    target.rbWxFare = null;
    target.rbAliFare = null;
    target.rgPayFare = null;
    target.rbAbcFare = null;

    // Removing the listeners stops the views from keeping references to target.
    tvPayCouponView.setOnClickListener(null);
    tvPayCouponView = null;
    tvPayDoubtView.setOnClickListener(null);
    tvPayDoubtView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
