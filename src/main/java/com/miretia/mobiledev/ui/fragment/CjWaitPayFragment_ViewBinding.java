/*
 * Binds the payment fragment's close icon, amount label, four radio buttons, radio group and pay
 * button to its fields. Clicks on the close icon and the pay button are sent to onViewClicked.
 * Both clickable views are kept in fields so that unbind can remove their listeners after nulling
 * every bound field, and unbind may run only once.
 */
package com.miretia.mobiledev.ui.fragment;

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

public class CjWaitPayFragment_ViewBinding implements Unbinder {
  private CjWaitPayFragment target;

  private View view2131296614;

  private View view2131296334;

  /**
   * Every lookup is required, so a layout without any of these ids, rb_abc_fare included, throws
   * here; the radio buttons get no listener because selection reaches the fragment through the
   * group listener set in onCreateView.
   */
  public CjWaitPayFragment_ViewBinding(final CjWaitPayFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_pay_close, "field 'ivPayClose' and method 'onViewClicked'");
    target.ivPayClose = Utils.castView(view, R.id.iv_pay_close, "field 'ivPayClose'", ImageView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayBigMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_big_money, "field 'tvPayBigMoney'", TextView.class);
    target.rbBlanFare = Utils.findRequiredViewAsType(source, R.id.rb_blan_fare, "field 'rbBlanFare'", RadioButton.class);
    target.rbWxFare = Utils.findRequiredViewAsType(source, R.id.rb_wx_fare, "field 'rbWxFare'", RadioButton.class);
    target.rbAliFare = Utils.findRequiredViewAsType(source, R.id.rb_ali_fare, "field 'rbAliFare'", RadioButton.class);
    target.rgPayFare = Utils.findRequiredViewAsType(source, R.id.rg_pay_fare, "field 'rgPayFare'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_payment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAbcFare = Utils.findRequiredViewAsType(source, R.id.rb_abc_fare, "field 'rbAbcFare'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CjWaitPayFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayClose = null;
    target.tvPayBigMoney = null;
    target.rbBlanFare = null;
    target.rbWxFare = null;
    target.rbAliFare = null;
    target.rgPayFare = null;
    target.btnPayment = null;
    target.rbAbcFare = null;

    // Removing the listeners drops the references the anonymous listeners hold to the fragment.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
