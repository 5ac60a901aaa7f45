/*
 * Binds CjStartAddressActivity's five view fields to their layout ids. Clicks on the city chooser
 * and the close control go to onViewClicked with the clicked view, which switches on its id.
 * unbind clears the fields and both listeners, and it may run only once.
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

public class CjStartAddressActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the bindings as cleared.
   */
  private CjStartAddressActivity target;

  /**
   * The two views kept here are the two given listeners, so unbind can detach them.
   */
  private View view2131296951;

  private View view2131296953;

  @UiThread
  public CjStartAddressActivity_ViewBinding(CjStartAddressActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjStartAddressActivity_ViewBinding(final CjStartAddressActivity target, View source) {
    this.target = target;

    View view;
    target.startaddressCity = Utils.findRequiredViewAsType(source, R.id.startaddress_city, "field 'startaddressCity'", TextView.class);
    // Found as a plain View so one reference both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.startaddress_choosecity, "field 'startaddressChoosecity' and method 'onViewClicked'");
    target.startaddressChoosecity = Utils.castView(view, R.id.startaddress_choosecity, "field 'startaddressChoosecity'", LinearLayout.class);
    view2131296951 = view;
    // Passes the clicked view so onViewClicked can tell the two controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startaddress_close, "field 'startaddressClose' and method 'onViewClicked'");
    target.startaddressClose = Utils.castView(view, R.id.startaddress_close, "field 'startaddressClose'", LinearLayout.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field and the list take no clicks here, so only their fields are set.
    target.startaddressAddress = Utils.findRequiredViewAsType(source, R.id.startaddress_address, "field 'startaddressAddress'", EditText.class);
    target.startaddressRv = Utils.findRequiredViewAsType(source, R.id.startaddress_rv, "field 'startaddressRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjStartAddressActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startaddressCity = null;
    target.startaddressChoosecity = null;
    target.startaddressClose = null;
    target.startaddressAddress = null;
    target.startaddressRv = null;

    // Detaches both listeners so the controls no longer call into the activity.
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
  }
}
