/*
 * Binds the views of a ShareDriverActivity layout into that activity's fields and sends clicks on
 * three of them to its onViewClicked method. The constructor finds each view by id under a root
 * view, casts it to the field's type and assigns it, and keeps the three clickable views in
 * private fields. unbind later clears the activity's fields and removes those click listeners, and
 * it can run only once per binding.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ShareDriverActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShareDriverActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131296300;

  private View view2131296604;

  private View view2131296609;

  public ShareDriverActivity_ViewBinding(ShareDriverActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDriverActivity_ViewBinding(final ShareDriverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout has no view
    // with this id, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // Rapid repeat taps are dropped before they reach onViewClicked. All three clickable views
    // share that one handler, so it must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.vpShare = Utils.findRequiredViewAsType(source, R.id.vp_share, "field 'vpShare'", ViewPager.class);
    target.ivPoint1 = Utils.findRequiredViewAsType(source, R.id.iv_point_1, "field 'ivPoint1'", ImageView.class);
    target.ivPoint2 = Utils.findRequiredViewAsType(source, R.id.iv_point_2, "field 'ivPoint2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_ic_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_ic_right, "field 'ivRight'", ImageView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.ly_point, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDriverActivity target = this.target;
    // A second call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.baseToolbar = null;
    target.vpShare = null;
    target.ivPoint1 = null;
    target.ivPoint2 = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.layout = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
