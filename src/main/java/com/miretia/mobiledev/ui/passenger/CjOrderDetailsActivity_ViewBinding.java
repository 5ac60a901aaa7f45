/*
 * Connects CjOrderDetailsActivity's back button, status text, driver block and nine detail fields
 * to the inflated layout, and undoes that on unbind. The constructor looks up each required view
 * by id and casts it to its field type. The back button's clicks go through a debouncing listener
 * to onViewClicked. unbind nulls every field and removes the back listener, and it may run only
 * once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class CjOrderDetailsActivity_ViewBinding implements Unbinder {
  private CjOrderDetailsActivity target;

  /**
   * Held so unbind can detach the click listener after the activity's field is nulled.
   */
  private View backIvView;

  @UiThread
  public CjOrderDetailsActivity_ViewBinding(CjOrderDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjOrderDetailsActivity_ViewBinding(final CjOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A view that is absent or of the wrong type fails here, with a message naming the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Rapid repeated clicks are filtered before reaching onViewClicked, which takes no view
    // because this is the only click target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup is required, so an absent view throws at bind time instead of leaving a null
    // field for onCreate.
    target.cjorderTv = Utils.findRequiredViewAsType(source, R.id.cjorder_tv, "field 'cjorderTv'", TextView.class);
    target.cjorderTv10 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv10, "field 'cjorderTv10'", TextView.class);
    target.cjorderTv11 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv11, "field 'cjorderTv11'", TextView.class);
    target.cjorderLl = Utils.findRequiredViewAsType(source, R.id.cjorder_ll, "field 'cjorderLl'", LinearLayout.class);
    target.cjorderTv1 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv1, "field 'cjorderTv1'", TextView.class);
    target.cjorderTv2 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv2, "field 'cjorderTv2'", TextView.class);
    target.cjorderTv3 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv3, "field 'cjorderTv3'", TextView.class);
    target.cjorderTv4 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv4, "field 'cjorderTv4'", TextView.class);
    target.cjorderTv5 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv5, "field 'cjorderTv5'", TextView.class);
    target.cjorderTv6 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv6, "field 'cjorderTv6'", TextView.class);
    target.cjorderTv7 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv7, "field 'cjorderTv7'", TextView.class);
    target.cjorderTv8 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv8, "field 'cjorderTv8'", TextView.class);
    target.cjorderTv9 = Utils.findRequiredViewAsType(source, R.id.cjorder_tv9, "field 'cjorderTv9'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjOrderDetailsActivity target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.backIv = null;
    target.cjorderTv = null;
    target.cjorderTv10 = null;
    target.cjorderTv11 = null;
    target.cjorderLl = null;
    target.cjorderTv1 = null;
    target.cjorderTv2 = null;
    target.cjorderTv3 = null;
    target.cjorderTv4 = null;
    target.cjorderTv5 = null;
    target.cjorderTv6 = null;
    target.cjorderTv7 = null;
    target.cjorderTv8 = null;
    target.cjorderTv9 = null;

    // Removing the listener drops its reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
