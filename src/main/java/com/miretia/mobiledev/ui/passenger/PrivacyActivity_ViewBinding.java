/*
 * Connects PrivacyActivity to its layout. A constructor looks up each required view by id, casts
 * it to the field's type and assigns it to the activity. Views that accept taps also get a
 * debounced click listener that forwards the tapped view to onViewClicked(View), where the
 * activity switches on its id. Lookups of missing views make ButterKnife's Utils throw. unbind()
 * reverses the work by nulling every activity field, detaching each listener and dropping the
 * stored views, and it refuses to run a second time.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  /**
   * Each view field keeps a clickable view so unbind() can remove its listener. Views bound only
   * for display, such as title or logo, get no such field.
   */
  private View viewBack;

  private View viewTvUserAgree;

  private View viewTvPlatformAgree;

  private View viewTvSpecialAgree;

  private View viewTvBOCC;

  private View viewTvBillingRules;

  private View viewTvUserCancel;

  private View viewLyDriverCancel;

  private View viewTvAdvPay;

  private View viewLyAbvPay;

  private View viewLyPrivacyAgreement;

  /**
   * Uses the activity window's decor view as the search root, so setContentView must already have
   * run.
   */
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous listeners can capture it and call its
   * onViewClicked.
   */
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView locates the view, and castView then checks it against ImageView; the
    // description strings appear in the exception message when either step fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Every listener passes the clicked view itself, so one onViewClicked method can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Title and toolbar are only assigned, not clickable, so they get no stored view or listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agree, "field 'tvUserAgree' and method 'onViewClicked'");
    target.tvUserAgree = Utils.castView(view, R.id.tv_user_agree, "field 'tvUserAgree'", TextView.class);
    viewTvUserAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform_agree, "field 'tvPlatformAgree' and method 'onViewClicked'");
    target.tvPlatformAgree = Utils.castView(view, R.id.tv_platform_agree, "field 'tvPlatformAgree'", TextView.class);
    viewTvPlatformAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special_agree, "field 'tvSpecialAgree' and method 'onViewClicked'");
    target.tvSpecialAgree = Utils.castView(view, R.id.tv_special_agree, "field 'tvSpecialAgree'", TextView.class);
    viewTvSpecialAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BOCC, "field 'tvBOCC' and method 'onViewClicked'");
    target.tvBOCC = Utils.castView(view, R.id.tv_BOCC, "field 'tvBOCC'", TextView.class);
    viewTvBOCC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_billing_rules, "field 'tvBillingRules' and method 'onViewClicked'");
    target.tvBillingRules = Utils.castView(view, R.id.tv_billing_rules, "field 'tvBillingRules'", TextView.class);
    viewTvBillingRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_cancel, "field 'tvUserCancel' and method 'onViewClicked'");
    target.tvUserCancel = Utils.castView(view, R.id.tv_user_cancel, "field 'tvUserCancel'", TextView.class);
    viewTvUserCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The logo, right-hand text, user-cancel row and driver-cancel text are bound for display
    // only. PrivacyActivity changes the user-cancel row's visibility but never listens for taps on
    // it.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lyUserCancel = Utils.findRequiredViewAsType(source, R.id.ly_user_cancel, "field 'lyUserCancel'", LinearLayout.class);
    target.tvDriverCancel = Utils.findRequiredViewAsType(source, R.id.tv_driver_cancel, "field 'tvDriverCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_driver_cancel, "field 'lyDriverCancel' and method 'onViewClicked'");
    target.lyDriverCancel = Utils.castView(view, R.id.ly_driver_cancel, "field 'lyDriverCancel'", LinearLayout.class);
    viewLyDriverCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advPay, "field 'tvAdvPay' and method 'onViewClicked'");
    target.tvAdvPay = Utils.castView(view, R.id.tv_advPay, "field 'tvAdvPay'", TextView.class);
    viewTvAdvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The advance-payment row forwards its clicks too, but they reach onViewClicked under
    // ly_abvPay, an id without a matching case there.
    view = Utils.findRequiredView(source, R.id.ly_abvPay, "field 'lyAbvPay' and method 'onViewClicked'");
    target.lyAbvPay = Utils.castView(view, R.id.ly_abvPay, "field 'lyAbvPay'", LinearLayout.class);
    viewLyAbvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_privacy_agreement, "field 'lyPrivacyAgreement' and method 'onViewClicked'");
    target.lyPrivacyAgreement = Utils.castView(view, R.id.ly_privacy_agreement, "field 'lyPrivacyAgreement'", LinearLayout.class);
    viewLyPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * After the first call target is null, so a repeat call throws IllegalStateException instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, and this runs before
    // the listeners are detached below.
    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvUserAgree = null;
    target.tvPlatformAgree = null;
    target.tvSpecialAgree = null;
    target.tvBOCC = null;
    target.tvBillingRules = null;
    target.tvUserCancel = null;
    target.logo = null;
    target.tvRight = null;
    target.lyUserCancel = null;
    target.tvDriverCancel = null;
    target.lyDriverCancel = null;
    target.tvAdvPay = null;
    target.lyAbvPay = null;
    target.lyPrivacyAgreement = null;

    // Removing each listener breaks the link from the view back to the listener and, through it,
    // to the captured activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvUserAgree.setOnClickListener(null);
    viewTvUserAgree = null;
    viewTvPlatformAgree.setOnClickListener(null);
    viewTvPlatformAgree = null;
    viewTvSpecialAgree.setOnClickListener(null);
    viewTvSpecialAgree = null;
    viewTvBOCC.setOnClickListener(null);
    viewTvBOCC = null;
    viewTvBillingRules.setOnClickListener(null);
    viewTvBillingRules = null;
    viewTvUserCancel.setOnClickListener(null);
    viewTvUserCancel = null;
    viewLyDriverCancel.setOnClickListener(null);
    viewLyDriverCancel = null;
    viewTvAdvPay.setOnClickListener(null);
    viewTvAdvPay = null;
    viewLyAbvPay.setOnClickListener(null);
    viewLyAbvPay = null;
    viewLyPrivacyAgreement.setOnClickListener(null);
    viewLyPrivacyAgreement = null;
  }
}
