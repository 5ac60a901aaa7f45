/*
 * Connects SetNewPhoneDriverActivity's annotated fields to views found under a source view, by
 * default the window's decor view. Two views take debouncing click listeners: back and the next
 * button. Both call the same onViewClicked(View) with the clicked view, and the switch there tells
 * them apart by id. view2131296300 and view2131297195 keep those two views so unbind can detach
 * their listeners. unbind nulls every field and throws IllegalStateException if it is called
 * again.
 */
package com.miretia.mobiledev.ui.driver;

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

public class SetNewPhoneDriverActivity_ViewBinding implements Unbinder {
  private SetNewPhoneDriverActivity target;

  private View view2131296300;

  private View view2131297195;

  @UiThread
  public SetNewPhoneDriverActivity_ViewBinding(SetNewPhoneDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPhoneDriverActivity_ViewBinding(final SetNewPhoneDriverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvContentNewphone = Utils.findRequiredViewAsType(source, R.id.tv_content_newphone, "field 'tvContentNewphone'", TextView.class);
    target.etPhoneNewphone = Utils.findRequiredViewAsType(source, R.id.et_phone_newphone, "field 'etPhoneNewphone'", EditText.class);
    // Looked up with findRequiredView rather than findRequiredViewAsType, because the raw View is
    // needed both for the cast into the field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next_newphone, "field 'tvNextNewphone' and method 'onViewClicked'");
    target.tvNextNewphone = Utils.castView(view, R.id.tv_next_newphone, "field 'tvNextNewphone'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPhoneDriverActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of working on a
    // half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvContentNewphone = null;
    target.etPhoneNewphone = null;
    target.tvNextNewphone = null;

    // Removing the listeners stops a late click from reaching an activity whose fields are now
    // null.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
