/*
 * Wires LoginActivity's views and click handlers to the inflated layout. The constructor looks up
 * each view by id, stores it in the activity's field, and attaches a DebouncingOnClickListener
 * that forwards clicks to the matching activity method. unbind reverses this by clearing the
 * fields and removing listeners, and it may run only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;
import com.jkb.vcedittext.VerificationCodeEditText;

/**
 * Keeps the clickable views in its own fields so that unbind can remove their listeners after the
 * activity's fields are cleared.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backView;
  private View sendCodeView;
  private View loginView;
  private View deleteView;
  private View loginImgcodeimgView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message includes the descriptor
    // string, so a layout missing a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a quick double tap runs onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onSendCodeClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    // link and phone are bound as fields only; their behaviour is set up in the activity's
    // initHyperlink and initView.
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", VerificationCodeEditText.class);
    // Tapping the captcha image calls onViewClicked, which reloads the image with a new number.
    view = Utils.findRequiredView(source, R.id.login_imgcodeimg, "field 'loginImgcodeimg' and method 'onViewClicked'");
    target.loginImgcodeimg = Utils.castView(view, R.id.login_imgcodeimg, "field 'loginImgcodeimg'", ImageView.class);
    loginImgcodeimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loginImgcode = Utils.findRequiredViewAsType(source, R.id.login_imgcode, "field 'loginImgcode'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.sendCode = null;
    target.login = null;
    target.link = null;
    target.phone = null;
    target.delete = null;
    target.code = null;
    target.loginImgcodeimg = null;
    target.loginImgcode = null;

    // Removing the listeners stops their inner classes, which capture target, from keeping the
    // activity reachable through the views.
    backView.setOnClickListener(null);
    backView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    loginImgcodeimgView.setOnClickListener(null);
    loginImgcodeimgView = null;
  }
}
