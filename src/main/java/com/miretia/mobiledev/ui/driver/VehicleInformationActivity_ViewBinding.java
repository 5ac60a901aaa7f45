/*
 * Wires the vehicle-information screen's views into the activity's fields and sends clicks on the
 * back icon and the add-vehicle text to its onViewClicked. The constructor looks up each required
 * view under the given root, casts it, stores it on the target and keeps the two clickable views
 * in its own fields. unbind later clears the target's fields and those listeners, and a binding
 * can be unbound only once.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class VehicleInformationActivity_ViewBinding implements Unbinder {
  private VehicleInformationActivity target;

  /**
   * Kept so unbind can detach this view's listener after the target's fields are nulled.
   */
  private View view2131624107;

  private View view2131624233;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public VehicleInformationActivity_ViewBinding(VehicleInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleInformationActivity_ViewBinding(final VehicleInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, and this description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131624107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.rvVehic = Utils.findRequiredViewAsType(source, R.id.rv_vehic, "field 'rvVehic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_vehic, "field 'tvAddVehic' and method 'onViewClicked'");
    target.tvAddVehic = Utils.castView(view, R.id.tv_add_vehic, "field 'tvAddVehic'", TextView.class);
    view2131624233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleInformationActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.rvVehic = null;
    target.tvAddVehic = null;

    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624233.setOnClickListener(null);
    view2131624233 = null;
  }
}
