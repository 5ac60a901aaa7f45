/*
 * Binds PaymentRulesActivity's back icon to its field and makes a tap call onViewClicked; unbind
 * clears the field and the listener and throws if it is called twice.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class PaymentRulesActivity_ViewBinding implements Unbinder {
  private PaymentRulesActivity target;

  private View view2131296300;

  public PaymentRulesActivity_ViewBinding(PaymentRulesActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentRulesActivity_ViewBinding(final PaymentRulesActivity target, View source) {
    this.target = target;

    View view;
    // The layout must contain the back id, or this lookup throws.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;

    // Detaching the listener stops a late tap from calling into a finished activity.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
