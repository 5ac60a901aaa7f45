/*
 * Assigns title, radioGroup and confirm in CancelTripActivity from a source view by id. Debouncing
 * click listeners route the confirm view to onConfirmClicked and the back view to onBackClicked.
 * The back view gets a listener but no field. unbind nulls the three fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class CancelTripActivity_ViewBinding implements Unbinder {
  private CancelTripActivity target;

  private View viewConfirm;

  private View viewBack;

  public CancelTripActivity_ViewBinding(CancelTripActivity target) {
    // Looks views up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CancelTripActivity_ViewBinding(final CancelTripActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onConfirmClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    // The description names only the method because the activity has no field for the back view;
    // viewBack is the only reference kept.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelTripActivity target = this.target;
    // Clearing target on the first call makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.radioGroup = null;
    target.confirm = null;

    // Both listeners capture the activity, so detaching them releases it.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
