/*
 * Connects DetailsCostActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. It also wires the back arrow to
 * thisClose and the billing-rules text to onBtnCilcked, both through debouncing click listeners.
 * unbind reverses this by nulling every field and detaching both listeners, and it may run only
 * once for each binding.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class DetailsCostActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private DetailsCostActivity target;

  /**
   * Kept so that unbind can remove the back arrow's click listener.
   */
  private View view2131296300;

  /**
   * Kept so that unbind can remove the billing-rules click listener.
   */
  private View view2131297055;

  @UiThread
  public DetailsCostActivity_ViewBinding(DetailsCostActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsCostActivity_ViewBinding(final DetailsCostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in its message. The view is cast in a separate step because it also receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'thisClose'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap should close the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thisClose();
      }
    });
    // findRequiredViewAsType finds the view and casts it in one call, and throws if the view is
    // missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKilometre = Utils.findRequiredViewAsType(source, R.id.tv_kilometre, "field 'tvKilometre'", TextView.class);
    target.tvBasicPrice = Utils.findRequiredViewAsType(source, R.id.tv_basic_price, "field 'tvBasicPrice'", TextView.class);
    target.tvSuperMileage = Utils.findRequiredViewAsType(source, R.id.tv_super_mileage, "field 'tvSuperMileage'", TextView.class);
    target.tvTimeAnd = Utils.findRequiredViewAsType(source, R.id.tv_time_and, "field 'tvTimeAnd'", TextView.class);
    target.tvMileagePrice = Utils.findRequiredViewAsType(source, R.id.tv_mileage_price, "field 'tvMileagePrice'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.tvNightTime = Utils.findRequiredViewAsType(source, R.id.tv_night_time, "field 'tvNightTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Uses the same find, cast and listener pattern as the back arrow, but the click goes to the
    // billing-rules handler.
    view = Utils.findRequiredView(source, R.id.tv_billing_rules, "field 'tvBillingRules' and method 'onBtnCilcked'");
    target.tvBillingRules = Utils.castView(view, R.id.tv_billing_rules, "field 'tvBillingRules'", TextView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCilcked();
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.rlReduction = Utils.findRequiredViewAsType(source, R.id.rl_reduction, "field 'rlReduction'", RelativeLayout.class);
    target.tvPayStats = Utils.findRequiredViewAsType(source, R.id.tv_pay_stats, "field 'tvPayStats'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvMoneyCompany = Utils.findRequiredViewAsType(source, R.id.tv_moneyCompany, "field 'tvMoneyCompany'", TextView.class);
    target.tvAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.tv_additional_price, "field 'tvAdditionalPrice'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity.
    DetailsCostActivity target = this.target;
    // A second unbind is treated as an error, not as a call that does nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.ivCar = null;
    target.tvTotalPrice = null;
    target.tvOrderType = null;
    target.tvTime = null;
    target.tvKilometre = null;
    target.tvBasicPrice = null;
    target.tvSuperMileage = null;
    target.tvTimeAnd = null;
    target.tvMileagePrice = null;
    target.tvWaitTime = null;
    target.tvNightTime = null;
    target.tvPrice = null;
    target.tvBillingRules = null;
    target.logo = null;
    target.tvRight = null;
    target.tvReduction = null;
    target.rlReduction = null;
    target.tvPayStats = null;
    target.tvPayMoney = null;
    target.tvCarType = null;
    target.tvMoneyCompany = null;
    target.tvAdditionalPrice = null;
    target.rlPay = null;

    // The listeners are detached so that the views no longer call back into the activity after
    // unbinding.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
  }
}
