/*
 * Connects a SetPaymentActivity to its layout. The constructor looks up six required views by id,
 * stores them in the activity's fields, and sends taps on the back arrow and on the confirm text
 * to onViewClicked and onConfirmClicked through debouncing listeners. unbind undoes all of this
 * exactly once: it clears the fields and both listeners so the views no longer hold the activity.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class SetPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, and that null is what makes a second unbind throw.
   */
  private SetPaymentActivity target;

  /**
   * Kept only so unbind can take the click listener back off the back view.
   */
  private View viewBack;

  /**
   * Kept only so unbind can take the click listener back off the confirm view.
   */
  private View viewTvConfirm;

  public SetPaymentActivity_ViewBinding(final SetPaymentActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, the lookup fails at once, and the description string
    // names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click that comes right after an accepted one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvSetPass = Utils.findRequiredViewAsType(source, R.id.tv_set_pass, "field 'tvSetPass'", EditText.class);
    target.tvAgainPass = Utils.findRequiredViewAsType(source, R.id.tv_again_pass, "field 'tvAgainPass'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The same debouncing applies here, so a double tap on confirm calls onConfirmClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPaymentActivity target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSetPass = null;
    target.tvAgainPass = null;
    target.tvError = null;
    target.tvConfirm = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
