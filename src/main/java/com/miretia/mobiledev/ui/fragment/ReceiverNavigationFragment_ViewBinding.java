/*
 * Fills ReceiverNavigationFragment's five view fields from source and connects the close icon to
 * onViewClicked(). unbind() clears the fields and the listener, and throws if called twice.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ReceiverNavigationFragment_ViewBinding implements Unbinder {
  private ReceiverNavigationFragment target;

  private View view2131624258;

  public ReceiverNavigationFragment_ViewBinding(final ReceiverNavigationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // lacking any of these ids fails when the binding is constructed.
    target.ivReceiverArrow = Utils.findRequiredViewAsType(source, R.id.iv_receiverArrow, "field 'ivReceiverArrow'", ImageView.class);
    target.ivReceiverdistance = Utils.findRequiredViewAsType(source, R.id.iv_receiverdistance, "field 'ivReceiverdistance'", TextView.class);
    target.ivReceiverEnterRoad = Utils.findRequiredViewAsType(source, R.id.iv_receiverEnterRoad, "field 'ivReceiverEnterRoad'", TextView.class);
    target.ivReceiverSurplus = Utils.findRequiredViewAsType(source, R.id.iv_receiverSurplus, "field 'ivReceiverSurplus'", TextView.class);
    // The close icon is found once as a View so it can both receive the listener and be cast into
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_receiverClose, "field 'ivReceiverClose' and method 'onViewClicked'");
    target.ivReceiverClose = Utils.castView(view, R.id.iv_receiverClose, "field 'ivReceiverClose'", ImageView.class);
    view2131624258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiverNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReceiverArrow = null;
    target.ivReceiverdistance = null;
    target.ivReceiverEnterRoad = null;
    target.ivReceiverSurplus = null;
    target.ivReceiverClose = null;

    // The listener is detached before the reference is dropped, so the icon no longer holds the
    // fragment.
    view2131624258.setOnClickListener(null);
    view2131624258 = null;
  }
}
