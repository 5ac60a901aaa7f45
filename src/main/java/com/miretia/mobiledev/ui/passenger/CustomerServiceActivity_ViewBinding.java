/*
 * Connects CustomerServiceActivity to its layout by finding seven views by id and storing them in
 * the activity's fields. It attaches debounced click listeners to four of those views. Back calls
 * onViewClicked(), the phone view calls onPhoneClicked, and the public-number and email views
 * share onViewClicked(View). unbind clears the fields and listeners in one pass.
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

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View viewBack;

  /**
   * Each clickable view is kept in its own field so that unbind can detach its listener later.
   */
  private View viewTvGoPhone;

  private View viewTvPublicNumber;

  private View viewTvEmail;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Searches from the decor view so that ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, naming both the field and the method it serves.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCusContent = Utils.findRequiredViewAsType(source, R.id.tv_cus_content, "field 'tvCusContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goPhone, "field 'tvGoPhone' and method 'onPhoneClicked'");
    target.tvGoPhone = Utils.castView(view, R.id.tv_goPhone, "field 'tvGoPhone'", TextView.class);
    viewTvGoPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    // Both this listener and the email listener pass the clicked view p0 on, so the activity's
    // switch on view id can tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_public_number, "field 'tvPublicNumber' and method 'onViewClicked'");
    target.tvPublicNumber = Utils.castView(view, R.id.tv_public_number, "field 'tvPublicNumber'", TextView.class);
    viewTvPublicNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    viewTvEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is only looked up and given no listener, which is why unbind has no listener to
    // clear for it.
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind call fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvCusContent = null;
    target.tvGoPhone = null;
    target.tvPublicNumber = null;
    target.tvEmail = null;
    target.baseToolbar = null;

    // The listeners are removed after the fields are cleared, using the stored view references
    // rather than the activity's fields.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvGoPhone.setOnClickListener(null);
    viewTvGoPhone = null;
    viewTvPublicNumber.setOnClickListener(null);
    viewTvPublicNumber = null;
    viewTvEmail.setOnClickListener(null);
    viewTvEmail = null;
  }
}
