/*
 * Binds DriverSubmissionSuccessActivity's fields to views in its layout and wires two click
 * handlers: the back view calls onViewClicked and the confirm button calls onViewClickeded. The
 * constructor looks up every view and must run after the content view is set. unbind reverses the
 * binding once by nulling the fields and detaching both listeners, and it throws if called again.
 */
package com.miretia.mobiledev.ui.driver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class DriverSubmissionSuccessActivity_ViewBinding implements Unbinder {
  private DriverSubmissionSuccessActivity target;

  /**
   * The two stored views are the only ones given listeners, and they are kept so unbind can remove
   * those listeners.
   */
  private View view2131296300;

  private View view2131296315;

  public DriverSubmissionSuccessActivity_ViewBinding(DriverSubmissionSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverSubmissionSuccessActivity_ViewBinding(final DriverSubmissionSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // A debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap starts MainActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tvDriver_phone, "field 'tvDriverPhone'", TextView.class);
    // This handler calls onViewClickeded, not onViewClicked, so renaming either method in the
    // activity means updating the call here.
    view = Utils.findRequiredView(source, R.id.btnDriver_confirm, "field 'btnDriverConfirm' and method 'onViewClickeded'");
    target.btnDriverConfirm = Utils.castView(view, R.id.btnDriver_confirm, "field 'btnDriverConfirm'", Button.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickeded();
      }
    });
    target.tvDriverContent = Utils.findRequiredViewAsType(source, R.id.tvDriver_content, "field 'tvDriverContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverSubmissionSuccessActivity target = this.target;
    // A null target means unbind has already run; clearing it on the next line makes any later
    // call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvDriverPhone = null;
    target.btnDriverConfirm = null;
    target.tvDriverContent = null;

    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
