/*
 * Binds MyCjOrderActivity's ButterKnife fields to its views. The constructor finds each required
 * id in the given root and casts it into the matching field. The back icon and the back-to-top
 * icon each get their own debounced listener, and both forward the tapped view to onViewClicked,
 * which tells them apart by id. unbind nulls the four fields, detaches both listeners, and throws
 * IllegalStateException if it is called again.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class MyCjOrderActivity_ViewBinding implements Unbinder {
  private MyCjOrderActivity target;

  /**
   * The two clickable views are held here, apart from the activity's fields, so unbind can still
   * remove their listeners after nulling the target.
   */
  private View backIvView;

  private View orderTopView;

  @UiThread
  public MyCjOrderActivity_ViewBinding(MyCjOrderActivity target) {
    // With no explicit root, the decor view is searched, so setContentView has to come before
    // binding, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCjOrderActivity_ViewBinding(final MyCjOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 along lets onViewClicked switch on the id of the view that was tapped.
        target.onViewClicked(p0);
      }
    });
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.orderSrl = Utils.findRequiredViewAsType(source, R.id.order_srl, "field 'orderSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.order_top, "field 'orderTop' and method 'onViewClicked'");
    target.orderTop = Utils.castView(view, R.id.order_top, "field 'orderTop'", ImageView.class);
    orderTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCjOrderActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.orderRv = null;
    target.orderSrl = null;
    target.orderTop = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    orderTopView.setOnClickListener(null);
    orderTopView = null;
  }
}
