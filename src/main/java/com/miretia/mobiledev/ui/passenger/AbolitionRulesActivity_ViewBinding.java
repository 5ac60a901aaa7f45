/*
 * Finds each view of AbolitionRulesActivity by id inside a source view, casts it to the expected
 * type and writes it into the activity's fields. The back view also gets a debouncing click
 * listener that calls onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listener, and it may run only once per binding.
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

public class AbolitionRulesActivity_ViewBinding implements Unbinder {
  private AbolitionRulesActivity target;

  private View viewBack;

  public AbolitionRulesActivity_ViewBinding(AbolitionRulesActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AbolitionRulesActivity_ViewBinding(final AbolitionRulesActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that quotes this description when the id is missing
    // from the source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    viewBack = view;
    // Ignores a click that arrives while a previous click's handling is still pending, so a quick
    // double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCancelRules = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rules, "field 'tvCancelRules'", TextView.class);
    target.tvCancelYz = Utils.findRequiredViewAsType(source, R.id.tv_cancel_yz, "field 'tvCancelYz'", TextView.class);
    target.tvYz = Utils.findRequiredViewAsType(source, R.id.tv_yz, "field 'tvYz'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AbolitionRulesActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvCancelRules = null;
    target.tvCancelYz = null;
    target.tvYz = null;
    target.tvWz = null;
    target.baseToolbar = null;

    // The listener captures the activity; detaching it drops that reference.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
