/*
 * Finds the cancel-order card, stores it in the fragment and sends its clicks to onViewClicked().
 * unbind() removes the listener, nulls the references and throws if it is run twice.
 */
package com.miretia.mobiledev.ui.fragment;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class WaitReceiptFragment_ViewBinding implements Unbinder {
  private WaitReceiptFragment target;

  private View cdCancelOrderView;

  public WaitReceiptFragment_ViewBinding(final WaitReceiptFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cd_cancel_order, "field 'cdCancelOrder' and method 'onViewClicked'");
    target.cdCancelOrder = Utils.castView(view, R.id.cd_cancel_order, "field 'cdCancelOrder'", CardView.class);
    cdCancelOrderView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so one quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaitReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdCancelOrder = null;

    cdCancelOrderView.setOnClickListener(null);
    cdCancelOrderView = null;
  }
}
