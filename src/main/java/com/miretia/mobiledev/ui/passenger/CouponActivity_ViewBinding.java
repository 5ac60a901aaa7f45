/*
 * Connects CouponActivity to its layout: it finds the back button, title and coupon list by id and
 * stores them in the activity's package-visible fields. Clicks on back are routed to close through
 * a DebouncingOnClickListener. unbind reverses all of this.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View viewBack;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'close'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvCoupon = null;

    // Removing the listener stops the view from keeping a reference to the finished activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
