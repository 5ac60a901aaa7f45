/*
 * Binds AppointmentDriverActivity's fields to views found under a root view, including a Baidu
 * MapView and a SlideRightViewDragHelper. Only the back view and the right-hand title view get
 * click listeners, and both call onViewClicked. unbind clears every bound field, detaches those
 * two listeners and throws if it is called a second time.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.widget.SlideRightViewDragHelper;

public class AppointmentDriverActivity_ViewBinding implements Unbinder {
  private AppointmentDriverActivity target;

  private View view2131296300;

  /**
   * Right-hand title view, kept so unbind can detach its listener.
   */
  private View view2131297236;

  @UiThread
  public AppointmentDriverActivity_ViewBinding(AppointmentDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDriverActivity_ViewBinding(final AppointmentDriverActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's field is named toolbar but is bound to the base_toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", Toolbar.class);
    // The map is bound as a MapView and found under the map_driverMain id.
    target.map = Utils.findRequiredViewAsType(source, R.id.map_driverMain, "field 'map'", MapView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.topFrameMain = Utils.findRequiredViewAsType(source, R.id.top_frameMain, "field 'topFrameMain'", FrameLayout.class);
    target.bottomFrameMain = Utils.findRequiredViewAsType(source, R.id.bottom_frameMain, "field 'bottomFrameMain'", FrameLayout.class);
    target.btnDriverStatus = Utils.findRequiredViewAsType(source, R.id.btn_driverStatus, "field 'btnDriverStatus'", TextView.class);
    // The field name silde must match the activity's field as spelled.
    target.silde = Utils.findRequiredViewAsType(source, R.id.view_slide, "field 'silde'", SlideRightViewDragHelper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvRight = null;
    target.toolbar = null;
    target.map = null;
    target.logo = null;
    target.topFrameMain = null;
    target.bottomFrameMain = null;
    target.btnDriverStatus = null;
    target.silde = null;

    // Only these two views got listeners, so only these two are detached.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
  }
}
