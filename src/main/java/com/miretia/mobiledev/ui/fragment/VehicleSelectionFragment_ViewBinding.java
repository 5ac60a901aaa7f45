/*
 * Looks up the horizontal list and the RecyclerView by id in the inflated view and assigns them to
 * the fragment. unbind() nulls both fields and throws if it has already run.
 */
package com.miretia.mobiledev.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.widget.HorizontalListView;

public class VehicleSelectionFragment_ViewBinding implements Unbinder {
  private VehicleSelectionFragment target;

  public VehicleSelectionFragment_ViewBinding(VehicleSelectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming 'horizList' when the id is absent or the
    // view has a different type.
    target.horizList = Utils.findRequiredViewAsType(source, R.id.horiz_list, "field 'horizList'", HorizontalListView.class);
    target.horizRv = Utils.findRequiredViewAsType(source, R.id.horiz_rv, "field 'horizRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizList = null;
    target.horizRv = null;
  }
}
