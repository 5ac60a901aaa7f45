/*
 * Connects SetUpDriverActivity's view fields and click handling to its layout with ButterKnife,
 * and later disconnects them. The constructors look up each required view in the source view and
 * cast it into the target's field. For nine clickable views they also keep the view in a private
 * field and attach a debouncing listener that forwards every click to the same
 * target.onViewClicked. unbind reverses this once: it clears the target reference, nulls each
 * bound field and detaches the nine listeners.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class SetUpDriverActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind uses the
   * null value to reject a second call.
   */
  private SetUpDriverActivity target;

  /**
   * Each view field below holds one clickable view so unbind can detach its listener. title,
   * baseToolbar and tvCode get no listener and are not kept here.
   */
  private View view2131296300;

  private View view2131297216;

  private View view2131297123;

  private View view2131297122;

  private View view2131297272;

  private View view2131297168;

  private View view2131297043;

  private View view2131297207;

  private View view2131297161;

  public SetUpDriverActivity_ViewBinding(SetUpDriverActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpDriverActivity_ViewBinding(final SetUpDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such view, and castView throws if it is not an
    // ImageView. A layout change that drops or retypes a view therefore fails here at bind time,
    // not at first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending in
    // the same frame, so a double tap does not run onViewClicked twice. All nine listeners call
    // the same method, so it must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so clicks on title and baseToolbar never reach onViewClicked.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_perInf_setup, "field 'tvPerInfSetup' and method 'onViewClicked'");
    target.tvPerInfSetup = Utils.castView(view, R.id.tv_perInf_setup, "field 'tvPerInfSetup'", TextView.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editPhone_setup, "field 'tvEditPhoneSetup' and method 'onViewClicked'");
    target.tvEditPhoneSetup = Utils.castView(view, R.id.tv_editPhone_setup, "field 'tvEditPhoneSetup'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editPass_setup, "field 'tvEditPassSetup' and method 'onViewClicked'");
    target.tvEditPassSetup = Utils.castView(view, R.id.tv_editPass_setup, "field 'tvEditPassSetup'", TextView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjfk_setup, "field 'tvYjfkSetup' and method 'onViewClicked'");
    target.tvYjfkSetup = Utils.castView(view, R.id.tv_yjfk_setup, "field 'tvYjfkSetup'", TextView.class);
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxwm_setup, "field 'tvLxwmSetup' and method 'onViewClicked'");
    target.tvLxwmSetup = Utils.castView(view, R.id.tv_lxwm_setup, "field 'tvLxwmSetup'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_setup, "field 'tvAboutSetup' and method 'onViewClicked'");
    target.tvAboutSetup = Utils.castView(view, R.id.tv_about_setup, "field 'tvAboutSetup'", TextView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outLogin_setup, "field 'tvOutLoginSetup' and method 'onViewClicked'");
    target.tvOutLoginSetup = Utils.castView(view, R.id.tv_outLogin_setup, "field 'tvOutLoginSetup'", TextView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_law, "field 'tvLaw' and method 'onViewClicked'");
    target.tvLaw = Utils.castView(view, R.id.tv_law, "field 'tvLaw'", TextView.class);
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCode is required and typed but not kept in a view field, so unbind only nulls it.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SetUpDriverActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvPerInfSetup = null;
    target.tvEditPhoneSetup = null;
    target.tvEditPassSetup = null;
    target.tvYjfkSetup = null;
    target.tvLxwmSetup = null;
    target.tvAboutSetup = null;
    target.tvOutLoginSetup = null;
    target.tvLaw = null;
    target.tvCode = null;

    // Removing each listener breaks the link from the view to its anonymous listener. That
    // listener captures the final target and would otherwise keep the activity reachable through
    // the view.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
  }
}
