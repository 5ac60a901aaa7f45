/*
 * Binds the wallet screen's views into WalletDriverActivity's fields and sends clicks on the back
 * icon, the balance row and the month and week tabs to its onViewClicked. The constructor finds
 * each required view under the source root, casts it to the field's type and keeps the four
 * clickable views in its own fields. unbind nulls all sixteen target fields, then removes the four
 * listeners, and calling it a second time throws.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.miretia.mobiledev.R;

public class WalletDriverActivity_ViewBinding implements Unbinder {
  private WalletDriverActivity target;

  /**
   * Clickable views are held here so their listeners can be removed in unbind even after the
   * target's fields are nulled.
   */
  private View view2131624107;

  private View view2131624215;

  private View view2131624217;

  private View view2131624219;

  /**
   * Searches from the decor view, so setContentView must have run before binding.
   */
  public WalletDriverActivity_ViewBinding(WalletDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletDriverActivity_ViewBinding(final WalletDriverActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once: findRequiredView throws with this description naming the field
    // and handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131624107 = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvBalanceWall = Utils.findRequiredViewAsType(source, R.id.tv_balanceWall, "field 'tvBalanceWall'", TextView.class);
    target.tvPutforWall = Utils.findRequiredViewAsType(source, R.id.tv_PutforWall, "field 'tvPutforWall'", TextView.class);
    target.tvMoneyWall = Utils.findRequiredViewAsType(source, R.id.tv_moneyWall, "field 'tvMoneyWall'", TextView.class);
    // The balance row and the month and week tabs all call onViewClicked, which switches on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ly_balanceWall, "field 'lyBalanceWall' and method 'onViewClicked'");
    target.lyBalanceWall = Utils.castView(view, R.id.ly_balanceWall, "field 'lyBalanceWall'", LinearLayout.class);
    view2131624215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart gets no listener; the activity fills it through BarChartManager.
    target.barChart2 = Utils.findRequiredViewAsType(source, R.id.bar_chart2, "field 'barChart2'", BarChart.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_month, "field 'lyMonth' and method 'onViewClicked'");
    target.lyMonth = Utils.castView(view, R.id.ly_month, "field 'lyMonth'", LinearLayout.class);
    view2131624217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.ivWeek = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'ivWeek'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_week, "field 'lyWeek' and method 'onViewClicked'");
    target.lyWeek = Utils.castView(view, R.id.ly_week, "field 'lyWeek'", LinearLayout.class);
    view2131624219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_incomeMoney, "field 'tvIncomeMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletDriverActivity target = this.target;
    // Guards against a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvBalanceWall = null;
    target.tvPutforWall = null;
    target.tvMoneyWall = null;
    target.lyBalanceWall = null;
    target.barChart2 = null;
    target.tvMonth = null;
    target.ivMonth = null;
    target.lyMonth = null;
    target.tvWeek = null;
    target.ivWeek = null;
    target.lyWeek = null;
    target.tvIncome = null;
    target.tvIncomeMoney = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so these
    // views no longer keep it reachable.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624215.setOnClickListener(null);
    view2131624215 = null;
    view2131624217.setOnClickListener(null);
    view2131624217 = null;
    view2131624219.setOnClickListener(null);
    view2131624219 = null;
  }
}
