/*
 * Binds EmergencyContactActivity's back arrow, two text fields and save button to its fields.
 * Clicks on both the arrow and the button go to onViewClicked with the clicked view, so the
 * activity can switch on its id. unbind clears the fields and both listeners, and it may run only
 * once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
  private EmergencyContactActivity target;

  /**
   * Kept so that unbind can detach the back arrow's listener.
   */
  private View view2131296301;

  /**
   * Kept so that unbind can detach the save button's listener.
   */
  private View view2131296548;

  @UiThread
  public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so that onViewClicked can tell the two targets apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.emergencycontactEt1 = Utils.findRequiredViewAsType(source, R.id.emergencycontact_et1, "field 'emergencycontactEt1'", EditText.class);
    target.emergencycontactEt2 = Utils.findRequiredViewAsType(source, R.id.emergencycontact_et2, "field 'emergencycontactEt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.idcard_btn, "field 'idcardBtn' and method 'onViewClicked'");
    target.idcardBtn = Utils.castView(view, R.id.idcard_btn, "field 'idcardBtn'", Button.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContactActivity target = this.target;
    // Throws on a second call, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.emergencycontactEt1 = null;
    target.emergencycontactEt2 = null;
    target.idcardBtn = null;

    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
