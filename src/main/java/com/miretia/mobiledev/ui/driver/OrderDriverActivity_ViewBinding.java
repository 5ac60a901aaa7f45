/*
 * Binds the order screen's views onto an OrderDriverActivity and wires its back button, and unbind
 * reverses both. The constructor looks up each required view in a source view, casts it and writes
 * it into an activity field. unbind nulls those fields and detaches the click listener, and it may
 * run only once per binding.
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

import com.miretia.mobiledev.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrderDriverActivity_ViewBinding implements Unbinder {
  private OrderDriverActivity target;

  private View view7f090107;

  /**
   * With no source given, the window's decor view is searched, so the activity must already have
   * set its content view.
   */
  public OrderDriverActivity_ViewBinding(OrderDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDriverActivity_ViewBinding(final OrderDriverActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the exception message includes this
    // description.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so that unbind can remove the listener later.
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This screen's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.driverRvOrder = Utils.findRequiredViewAsType(source, R.id.driver_rv_order, "field 'driverRvOrder'", SwipeMenuRecyclerView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.inc_nodata, "field 'lyNoData'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderDriverActivity target = this.target;
    // target is nulled just below, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.driverRvOrder = null;
    target.lyNoData = null;
    target.smartRefresh = null;

    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
