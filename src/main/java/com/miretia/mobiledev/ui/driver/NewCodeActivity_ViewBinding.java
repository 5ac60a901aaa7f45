/*
 * Connects NewCodeActivity's six view fields to widgets by id and routes two taps: the back image
 * to onViewClicked and the countdown text to onSendClicked. The constructor binds everything at
 * once. unbind nulls the fields, detaches both listeners and throws if it is called twice.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.widget.VerificationCodeView;

public class NewCodeActivity_ViewBinding implements Unbinder {
  private NewCodeActivity target;

  private View backView;

  private View daoCodeView;

  /**
   * Binds against the decor view, so it must run after setContentView. NewCodeActivity reaches
   * this constructor through ButterKnife.bind(this).
   */
  public NewCodeActivity_ViewBinding(NewCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCodeActivity_ViewBinding(final NewCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvContentNewphone = Utils.findRequiredViewAsType(source, R.id.tv_content_newphone, "field 'tvContentNewphone'", TextView.class);
    // The countdown label doubles as the resend button. Its tap sends only when onSendClicked
    // finds the countdown finished, so taps made during the count do nothing.
    view = Utils.findRequiredView(source, R.id.tv_daojishi, "field 'tvDaoCode' and method 'onSendClicked'");
    target.tvDaoCode = Utils.castView(view, R.id.tv_daojishi, "field 'tvDaoCode'", TextView.class);
    daoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
  }

  @Override
  public void unbind() {
    NewCodeActivity target = this.target;
    // target doubles as the bound flag: it is non-null only until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so wait or inputComplete running later would find
    // null views.
    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvContentNewphone = null;
    target.tvDaoCode = null;
    target.icv = null;

    // Detaching both listeners drops their hold on the final target captured in the constructor.
    backView.setOnClickListener(null);
    backView = null;
    daoCodeView.setOnClickListener(null);
    daoCodeView = null;
  }
}
