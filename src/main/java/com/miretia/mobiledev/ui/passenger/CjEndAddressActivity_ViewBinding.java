/*
 * Connects CjEndAddressActivity's view fields and its two click handlers to the inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id, casts it and
 * stores it in the activity, routing clicks from the choose-city and close views to onViewClicked.
 * unbind nulls those fields and detaches both listeners, and it may run only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class CjEndAddressActivity_ViewBinding implements Unbinder {
  private CjEndAddressActivity target;

  /**
   * Held apart from the activity's field so unbind can detach the listener after that field is
   * nulled.
   */
  private View endaddressChoosecityView;

  private View endaddressCloseView;

  @UiThread
  public CjEndAddressActivity_ViewBinding(CjEndAddressActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjEndAddressActivity_ViewBinding(final CjEndAddressActivity target, View source) {
    this.target = target;

    View view;
    target.endaddressCity = Utils.findRequiredViewAsType(source, R.id.endaddress_city, "field 'endaddressCity'", TextView.class);
    // Looked up once and used for both the field and the click listener; a view absent from the
    // layout fails here with a message naming both.
    view = Utils.findRequiredView(source, R.id.endaddress_choosecity, "field 'endaddressChoosecity' and method 'onViewClicked'");
    target.endaddressChoosecity = Utils.castView(view, R.id.endaddress_choosecity, "field 'endaddressChoosecity'", LinearLayout.class);
    endaddressChoosecityView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endaddress_close, "field 'endaddressClose' and method 'onViewClicked'");
    target.endaddressClose = Utils.castView(view, R.id.endaddress_close, "field 'endaddressClose'", LinearLayout.class);
    endaddressCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endaddressAddress = Utils.findRequiredViewAsType(source, R.id.endaddress_address, "field 'endaddressAddress'", EditText.class);
    target.endaddressRv = Utils.findRequiredViewAsType(source, R.id.endaddress_rv, "field 'endaddressRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjEndAddressActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endaddressCity = null;
    target.endaddressChoosecity = null;
    target.endaddressClose = null;
    target.endaddressAddress = null;
    target.endaddressRv = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    endaddressChoosecityView.setOnClickListener(null);
    endaddressChoosecityView = null;
    endaddressCloseView.setOnClickListener(null);
    endaddressCloseView = null;
  }
}
