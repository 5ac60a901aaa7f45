/*
 * Connects the fields of a PayWindowDialog to the views of its layout and sends clicks back to it,
 * in the Butter Knife binding style. The constructor looks up each view by id and stores it in the
 * dialog's field. For the close icon, the coupon text and the pay button, it also attaches a
 * debouncing listener that calls the dialog's onViewClicked. unbind undoes all of this once: it
 * clears the dialog's fields and detaches those three listeners.
 */
package com.miretia.mobiledev.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class PayWindowDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields get filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private PayWindowDialog target;

  /**
   * Views that were given a click listener, kept so that unbind can still detach the listeners
   * after the dialog's own fields are cleared.
   */
  private View ivPayCloseView;
  private View tvPayCouponView;
  private View btnPaymentView;

  /**
   * Uses the window's decor view as the search root, so the dialog's content must already be set,
   * or the required lookups below throw.
   */
  public PayWindowDialog_ViewBinding(PayWindowDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public PayWindowDialog_ViewBinding(final PayWindowDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.iv_pay_close, "field 'ivPayClose' and method 'onViewClicked'");
    target.ivPayClose = Utils.castView(view, R.id.iv_pay_close, "field 'ivPayClose'", ImageView.class);
    ivPayCloseView = view;
    // The debouncing listener drops a click that comes right after an earlier one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share onViewClicked, so the dialog must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_coupon, "field 'tvPayCoupon' and method 'onViewClicked'");
    target.tvPayCoupon = Utils.castView(view, R.id.tv_pay_coupon, "field 'tvPayCoupon'", TextView.class);
    tvPayCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPayBigMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_big_money, "field 'tvPayBigMoney'", TextView.class);
    target.tvPayDoubt = Utils.findRequiredViewAsType(source, R.id.tv_pay_doubt, "field 'tvPayDoubt'", TextView.class);
    target.rbBlanFare = Utils.findRequiredViewAsType(source, R.id.rb_blan_fare, "field 'rbBlanFare'", RadioButton.class);
    target.rbWxFare = Utils.findRequiredViewAsType(source, R.id.rb_wx_fare, "field 'rbWxFare'", RadioButton.class);
    target.rbAliFare = Utils.findRequiredViewAsType(source, R.id.rb_ali_fare, "field 'rbAliFare'", RadioButton.class);
    target.rgPayFare = Utils.findRequiredViewAsType(source, R.id.rg_pay_fare, "field 'rgPayFare'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rbAbcFare is bound after the pay button, but each lookup is independent, so this order has
    // no effect on the result.
    target.rbAbcFare = Utils.findRequiredViewAsType(source, R.id.rb_abc_fare, "field 'rbAbcFare'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PayWindowDialog target = this.target;
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayClose = null;
    target.tvPayTitle = null;
    target.tvPayMoney = null;
    target.tvPayCoupon = null;
    target.tvPayBigMoney = null;
    target.tvPayDoubt = null;
    target.rbBlanFare = null;
    target.rbWxFare = null;
    target.rbAliFare = null;
    target.rgPayFare = null;
    target.btnPayment = null;
    target.rbAbcFare = null;

    // Detaching the listeners drops the anonymous classes' references to the dialog, so these
    // views no longer keep it reachable through them.
    ivPayCloseView.setOnClickListener(null);
    ivPayCloseView = null;
    tvPayCouponView.setOnClickListener(null);
    tvPayCouponView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
