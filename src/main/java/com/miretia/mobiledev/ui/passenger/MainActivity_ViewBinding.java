/*
 * Connects MainActivity's layout to its fields and click handlers through ButterKnife. The
 * constructor looks up each view by id from the given root. Some views become typed fields only,
 * and others also receive a debouncing click listener. Eight click sources (the switch and driver
 * rows, the second orders row, and the info, orders, wallet, customer service and settings
 * entries) all forward to onMyInfoClicked with the tapped view. The back and right icons call
 * their own methods. unbind clears the fields and listeners and throws if it is called again.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.miretia.mobiledev.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * References to every view that has a listener, including those with no activity field, so
   * unbind can detach each one.
   */
  private View backView;
  private View lySwitchView;
  private View lyRecDriverView;
  private View ivRightView;
  private View myOrder2View;
  private View myInfoView;
  private View myOrderView;
  private View myWalletView;
  private View customerServiceView;
  private View setView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view lets any id in the activity's window be bound.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The map, drawer, title, logo, right text and start-draw layout are looked up and cast only;
    // no listener is attached to them.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.startDraw = Utils.findRequiredViewAsType(source, R.id.start_draw, "field 'startDraw'", LinearLayout.class);
    // lySwitch is both stored as a field and made clickable, sharing the common onMyInfoClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.ly_switch, "field 'lySwitch' and method 'onMyInfoClicked'");
    target.lySwitch = Utils.castView(view, R.id.ly_switch, "field 'lySwitch'", LinearLayout.class);
    lySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and it is the only value that tells the eight
        // onMyInfoClicked sources apart.
        target.onMyInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_rec_driver, "field 'lyRecDriver' and method 'onMyInfoClicked'");
    target.lyRecDriver = Utils.castView(view, R.id.ly_rec_driver, "field 'lyRecDriver'", LinearLayout.class);
    lyRecDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked(p0);
      }
    });
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    // The right-hand icon has its own handler, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewRight'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRight();
      }
    });
    // The tab layout is bound as a field only.
    target.mainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mainTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.my_order2, "field 'myOrder2' and method 'onMyInfoClicked'");
    target.myOrder2 = Utils.castView(view, R.id.my_order2, "field 'myOrder2'", LinearLayout.class);
    myOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked(p0);
      }
    });
    // my_info, my_order, my_wallet, customer_service and set have no activity field; they are
    // looked up only to attach the shared click handler, so their descriptors name just the
    // method.
    view = Utils.findRequiredView(source, R.id.my_info, "method 'onMyInfoClicked'");
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onMyInfoClicked'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked(p0);
      }
    });
    // The wallet entry uses the same shared handler; only the view's id distinguishes it.
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onMyInfoClicked'");
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onMyInfoClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked(p0);
      }
    });
    // The settings entry is the last listener attached; the constructor binds nothing after it.
    view = Utils.findRequiredView(source, R.id.set, "method 'onMyInfoClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a double unbind: target is cleared on the first call, so a second call finds
    // it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were stored in activity fields are nulled here; the field-less click targets
    // are released below instead.
    target.back = null;
    target.map = null;
    target.drawerLayout = null;
    target.title = null;
    target.logo = null;
    target.tv_right = null;
    target.startDraw = null;
    target.lySwitch = null;
    target.lyRecDriver = null;
    target.tv_vip = null;
    target.iv_right = null;
    target.mainTl = null;
    target.myOrder2 = null;

    // Each listener holds target, so detaching it releases the activity from any view that
    // outlives this binding.
    backView.setOnClickListener(null);
    backView = null;
    lySwitchView.setOnClickListener(null);
    lySwitchView = null;
    lyRecDriverView.setOnClickListener(null);
    lyRecDriverView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    myOrder2View.setOnClickListener(null);
    myOrder2View = null;
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    // Clearing the last stored view leaves the binding holding no view or activity references.
    setView.setOnClickListener(null);
    setView = null;
  }
}
