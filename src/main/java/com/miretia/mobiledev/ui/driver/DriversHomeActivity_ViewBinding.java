/*
 * Connects the views of a DriversHomeActivity to its fields by looking each one up by resource id
 * in a source view tree, and sends clicks on fifteen of them to the activity's single
 * onViewClicked method. The constructor does every lookup and installs every listener at once, so
 * the layout must already be in place when it runs. The clickable views are also kept in this
 * object's own fields, because unbind clears the activity's fields first and still needs these
 * views to remove their listeners. Construct once and unbind once; a second unbind throws.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

/**
 * Implements Unbinder so the owner holds one handle that undoes every field assignment and
 * listener this binding makes.
 */
public class DriversHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; becoming null is how unbind tells that the bindings
   * were already cleared.
   */
  private DriversHomeActivity target;

  /**
   * Kept beside the activity's ivDriverInformation field because unbind nulls that field before it
   * detaches this view's listener; each View field below has the same role for its clickable view.
   */
  private View ivDriverInformationView;

  private View ivDriverOrderView;

  private View ivModeView;

  private View btnOutCarView;

  private View myDriverInfoView;

  private View myDriverOrderView;

  private View myDriverWalletView;

  private View customerDriverServiceView;

  private View setDriverView;

  private View lyDriverSwitchView;

  private View myDriverCarView;

  private View ivDriverUpcarView;

  private View lyRecDriverView;

  private View lyOnlineTimeView;

  private View myDriverOrder2View;

  /**
   * Uses the window's decor view as the source, so the whole window is searched; setContentView
   * must have run first, or the required lookups find nothing and throw.
   */
  public DriversHomeActivity_ViewBinding(DriversHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Each required lookup throws
   * IllegalStateException when the id is missing, and castView throws when the view has another
   * type; the quoted description string names the field in that error.
   */
  public DriversHomeActivity_ViewBinding(final DriversHomeActivity target, View source) {
    this.target = target;

    View view;
    // Every clickable view follows the same four steps: find it, cast it into the activity's
    // field, remember it here, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ivDriver_information, "field 'ivDriverInformation' and method 'onViewClicked'");
    target.ivDriverInformation = Utils.castView(view, R.id.ivDriver_information, "field 'ivDriverInformation'", ImageView.class);
    ivDriverInformationView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call this same method, so the activity must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriver_order, "field 'ivDriverOrder' and method 'onViewClicked'");
    target.ivDriverOrder = Utils.castView(view, R.id.ivDriver_order, "field 'ivDriverOrder'", ImageView.class);
    ivDriverOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and get no View field here,
    // since unbind has no listener to remove from them.
    target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tv_servicePoints, "field 'tvServicePoints'", TextView.class);
    target.tvSingleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_singleQuantity, "field 'tvSingleQuantity'", TextView.class);
    target.driverRv = Utils.findRequiredViewAsType(source, R.id.driver_rv, "field 'driverRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_mode, "field 'ivMode' and method 'onViewClicked'");
    target.ivMode = Utils.castView(view, R.id.iv_mode, "field 'ivMode'", ImageView.class);
    ivModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_outCar, "field 'btnOutCar' and method 'onViewClicked'");
    target.btnOutCar = Utils.castView(view, R.id.btn_outCar, "field 'btnOutCar'", Button.class);
    btnOutCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDriver_info, "field 'myDriverInfo' and method 'onViewClicked'");
    target.myDriverInfo = Utils.castView(view, R.id.myDriver_info, "field 'myDriverInfo'", LinearLayout.class);
    myDriverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDriver_order, "field 'myDriverOrder' and method 'onViewClicked'");
    target.myDriverOrder = Utils.castView(view, R.id.myDriver_order, "field 'myDriverOrder'", LinearLayout.class);
    myDriverOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDriver_wallet, "field 'myDriverWallet' and method 'onViewClicked'");
    target.myDriverWallet = Utils.castView(view, R.id.myDriver_wallet, "field 'myDriverWallet'", LinearLayout.class);
    myDriverWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerDriver_service, "field 'customerDriverService' and method 'onViewClicked'");
    target.customerDriverService = Utils.castView(view, R.id.customerDriver_service, "field 'customerDriverService'", LinearLayout.class);
    customerDriverServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setDriver, "field 'setDriver' and method 'onViewClicked'");
    target.setDriver = Utils.castView(view, R.id.setDriver, "field 'setDriver'", LinearLayout.class);
    setDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyDriver_switch, "field 'lyDriverSwitch' and method 'onViewClicked'");
    target.lyDriverSwitch = Utils.castView(view, R.id.lyDriver_switch, "field 'lyDriverSwitch'", LinearLayout.class);
    lyDriverSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.driverStartDraw = Utils.findRequiredViewAsType(source, R.id.driverStart_draw, "field 'driverStartDraw'", LinearLayout.class);
    target.drDrawer = Utils.findRequiredViewAsType(source, R.id.dr_drawer, "field 'drDrawer'", DrawerLayout.class);
    target.ivDriverGif = Utils.findRequiredViewAsType(source, R.id.ivDriver_gif, "field 'ivDriverGif'", ImageView.class);
    target.rlHomeListens = Utils.findRequiredViewAsType(source, R.id.rl_homeListens, "field 'rlHomeListens'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.myDriver_car, "field 'myDriverCar' and method 'onViewClicked'");
    target.myDriverCar = Utils.castView(view, R.id.myDriver_car, "field 'myDriverCar'", LinearLayout.class);
    myDriverCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driverUpcar, "field 'ivDriverUpcar' and method 'onViewClicked'");
    target.ivDriverUpcar = Utils.castView(view, R.id.iv_driverUpcar, "field 'ivDriverUpcar'", ImageView.class);
    ivDriverUpcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the id differ here; the lookup goes only by R.id.rv_driverHand, so the
    // field holds whatever view has that id.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rv_driverHand, "field 'relativeLayout'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_drhome, "field 'tvMoney'", TextView.class);
    target.tvDrivBranch = Utils.findRequiredViewAsType(source, R.id.tv_driv_branch, "field 'tvDrivBranch'", TextView.class);
    target.tvDrivName = Utils.findRequiredViewAsType(source, R.id.tv_driv_name, "field 'tvDrivName'", TextView.class);
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_rec_driver, "field 'lyRecDriver' and method 'onViewClicked'");
    target.lyRecDriver = Utils.castView(view, R.id.ly_rec_driver, "field 'lyRecDriver'", LinearLayout.class);
    lyRecDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_online_time, "field 'lyOnlineTime' and method 'onViewClicked'");
    target.lyOnlineTime = Utils.castView(view, R.id.ly_online_time, "field 'lyOnlineTime'", LinearLayout.class);
    lyOnlineTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    // This is the last clickable view; a clickable view added here also needs a View field and the
    // two cleanup lines in unbind.
    view = Utils.findRequiredView(source, R.id.myDriver_order2, "field 'myDriverOrder2' and method 'onViewClicked'");
    target.myDriverOrder2 = Utils.castView(view, R.id.myDriver_order2, "field 'myDriverOrder2'", LinearLayout.class);
    myDriverOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DriversHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the cleanup marks the binding as spent, so a repeated call fails on the
    // check above instead of working on fields it has already cleared.
    this.target = null;

    // After this point the activity's bound fields read null, so code in the activity that runs
    // after unbind must not touch them.
    target.ivDriverInformation = null;
    target.ivDriverOrder = null;
    target.tvServicePoints = null;
    target.tvSingleQuantity = null;
    target.driverRv = null;
    target.ivMode = null;
    target.btnOutCar = null;
    target.myDriverInfo = null;
    target.myDriverOrder = null;
    target.myDriverWallet = null;
    target.customerDriverService = null;
    target.setDriver = null;
    target.lyDriverSwitch = null;
    target.driverStartDraw = null;
    target.drDrawer = null;
    target.ivDriverGif = null;
    target.rlHomeListens = null;
    target.myDriverCar = null;
    target.ivDriverUpcar = null;
    target.relativeLayout = null;
    target.tvMoney = null;
    target.tvDrivBranch = null;
    target.tvDrivName = null;
    target.ivTask = null;
    target.lyRecDriver = null;
    target.lyOnlineTime = null;
    target.tvOnlineTime = null;
    target.myDriverOrder2 = null;

    // Each anonymous listener holds the activity through the captured target, so removing it cuts
    // the link from the views back to the activity.
    ivDriverInformationView.setOnClickListener(null);
    ivDriverInformationView = null;
    ivDriverOrderView.setOnClickListener(null);
    ivDriverOrderView = null;
    ivModeView.setOnClickListener(null);
    ivModeView = null;
    btnOutCarView.setOnClickListener(null);
    btnOutCarView = null;
    myDriverInfoView.setOnClickListener(null);
    myDriverInfoView = null;
    myDriverOrderView.setOnClickListener(null);
    myDriverOrderView = null;
    myDriverWalletView.setOnClickListener(null);
    myDriverWalletView = null;
    customerDriverServiceView.setOnClickListener(null);
    customerDriverServiceView = null;
    setDriverView.setOnClickListener(null);
    setDriverView = null;
    lyDriverSwitchView.setOnClickListener(null);
    lyDriverSwitchView = null;
    myDriverCarView.setOnClickListener(null);
    myDriverCarView = null;
    ivDriverUpcarView.setOnClickListener(null);
    ivDriverUpcarView = null;
    lyRecDriverView.setOnClickListener(null);
    lyRecDriverView = null;
    lyOnlineTimeView.setOnClickListener(null);
    lyOnlineTimeView = null;
    myDriverOrder2View.setOnClickListener(null);
    myDriverOrder2View = null;
  }
}
