/*
 * Binds VehicleAuditDriverActivity's header views, five detail TextViews and delete button to its
 * layout with ButterKnife, and unbinds them. Only back and btn_delete_vehicau get debouncing click
 * listeners, both forwarding to onViewClicked. Their views are kept in the two private fields so
 * unbind can remove those listeners. unbind may run once; a second call throws.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class VehicleAuditDriverActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value marks the bindings as released.
   */
  private VehicleAuditDriverActivity target;

  private View view2131296300;

  private View view2131296327;

  public VehicleAuditDriverActivity_ViewBinding(VehicleAuditDriverActivity target) {
    // Searches from the decor view, so the activity's setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleAuditDriverActivity_ViewBinding(final VehicleAuditDriverActivity target,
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
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    // Each required lookup throws if the id is missing or the view is not a TextView. The detail
    // fields are therefore non-null once the constructor returns, which initBundle relies on.
    target.tvCarModeVehicau = Utils.findRequiredViewAsType(source, R.id.tv_carMode_vehicau, "field 'tvCarModeVehicau'", TextView.class);
    target.tvCarPlateVehicau = Utils.findRequiredViewAsType(source, R.id.tv_carPlate_vehicau, "field 'tvCarPlateVehicau'", TextView.class);
    target.tvAddressVehicau = Utils.findRequiredViewAsType(source, R.id.tv_address_vehicau, "field 'tvAddressVehicau'", TextView.class);
    target.tvNameVehicau = Utils.findRequiredViewAsType(source, R.id.tv_name_vehicau, "field 'tvNameVehicau'", TextView.class);
    target.tvDateVehicau = Utils.findRequiredViewAsType(source, R.id.tv_date_vehicau, "field 'tvDateVehicau'", TextView.class);
    // Gets a listener because onViewClicked branches on this id to call deleteCar.
    view = Utils.findRequiredView(source, R.id.btn_delete_vehicau, "field 'btnDeleteVehicau' and method 'onViewClicked'");
    target.btnDeleteVehicau = Utils.castView(view, R.id.btn_delete_vehicau, "field 'btnDeleteVehicau'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleAuditDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvCarModeVehicau = null;
    target.tvCarPlateVehicau = null;
    target.tvAddressVehicau = null;
    target.tvNameVehicau = null;
    target.tvDateVehicau = null;
    target.btnDeleteVehicau = null;

    // Detaching the listeners stops these views from referencing the anonymous listeners that
    // capture the activity.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
