/*
 * Connects RevisePaymentActivity's annotated view fields and its two click handlers to the views
 * in its layout, and later disconnects them. The constructor finds each required view by id, casts
 * it to its field's type, and gives the back and confirm views debounced listeners that call
 * onBackClicked and onViewClicked. unbind nulls every field and removes both listeners, and it can
 * succeed only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class RevisePaymentActivity_ViewBinding implements Unbinder {
  private RevisePaymentActivity target;

  /**
   * Back view reference, kept so unbind can remove its listener.
   */
  private View view2131296300;

  /**
   * Confirm view reference, kept for the same reason.
   */
  private View view2131297081;

  @UiThread
  public RevisePaymentActivity_ViewBinding(RevisePaymentActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevisePaymentActivity_ViewBinding(final RevisePaymentActivity target, View source) {
    this.target = target;

    View view;
    // The back view serves as both the back field and the click source, and its click calls
    // onBackClicked with no argument.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvOldPass = Utils.findRequiredViewAsType(source, R.id.tv_old_pass, "field 'tvOldPass'", EditText.class);
    target.tvNewPass = Utils.findRequiredViewAsType(source, R.id.tv_new_pass, "field 'tvNewPass'", EditText.class);
    // The confirm view is shared the same way, and its click calls onViewClicked with no argument.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevisePaymentActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvOldPass = null;
    target.tvNewPass = null;
    target.tvConfirm = null;
    target.tvError = null;

    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
