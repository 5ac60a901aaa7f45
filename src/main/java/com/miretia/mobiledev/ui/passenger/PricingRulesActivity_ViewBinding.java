/*
 * Connects PricingRulesActivity to the views in its layout and routes taps on the back view to the
 * activity. A constructor looks up each required view by id, casts it and stores it in the
 * activity's fields, and attaches a debounced click listener to the back view. unbind() later
 * clears those fields and detaches the listener. It must be called at most once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class PricingRulesActivity_ViewBinding implements Unbinder {
  private PricingRulesActivity target;

  private View viewBack;

  /**
   * With no source view, the lookups search the activity window's decor view, so the content view
   * must already be set.
   */
  public PricingRulesActivity_ViewBinding(PricingRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PricingRulesActivity_ViewBinding(final PricingRulesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener lets rapid repeated taps on back reach onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PricingRulesActivity target = this.target;
    // A second unbind() finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
