/*
 * Looks up ten views of a DriverMainActivity layout by resource id and stores each in the
 * activity's matching field. Clicks on tv_right are forwarded to the activity's onViewClicked.
 * Every lookup is required, so the constructor fails unless the activity's content view is already
 * set. unbind reverses the work once and nulls every field.
 */
package com.miretia.mobiledev.ui.driver;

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

public class DriverMainActivity_ViewBinding implements Unbinder {
  private DriverMainActivity target;

  /**
   * Kept only so unbind can detach the listener after the activity's own tvRight field has been
   * nulled.
   */
  private View tvRightClickView;

  public DriverMainActivity_ViewBinding(DriverMainActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be attached to
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public DriverMainActivity_ViewBinding(final DriverMainActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is fetched untyped once so that it serves both the typed field and the listener.
    // castView then throws, naming the field, if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", Toolbar.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map_driverMain, "field 'map'", MapView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.topFrameMain = Utils.findRequiredViewAsType(source, R.id.top_frameMain, "field 'topFrameMain'", FrameLayout.class);
    target.bottomFrameMain = Utils.findRequiredViewAsType(source, R.id.bottom_frameMain, "field 'bottomFrameMain'", FrameLayout.class);
    target.btnDriverStatus = Utils.findRequiredViewAsType(source, R.id.btn_driverStatus, "field 'btnDriverStatus'", TextView.class);
    target.viewSlide = Utils.findRequiredViewAsType(source, R.id.view_slide, "field 'viewSlide'", SlideRightViewDragHelper.class);
  }

  @Override
  public void unbind() {
    DriverMainActivity target = this.target;
    // A second call throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.viewSlide = null;

    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
