/*
 * Connects ImageCodeActivity's annotated fields and click methods to views in its layout, and
 * undoes that in unbind. The constructor looks up each required view, assigns the fields that need
 * them, and attaches debounced click listeners that call the activity's handlers. unbind clears
 * those fields and listeners, and only one unbind is allowed.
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

public class ImageCodeActivity_ViewBinding implements Unbinder {
  private ImageCodeActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View imageCodeView;
  private View refreshCodeView;
  private View negView;
  private View posView;

  public ImageCodeActivity_ViewBinding(ImageCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageCodeActivity_ViewBinding(final ImageCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onImageCodeClicked'");
    target.imageCode = Utils.castView(view, R.id.image_code, "field 'imageCode'", ImageView.class);
    imageCodeView = view;
    // The debouncing listener ignores clicks repeated in quick succession, so a double tap does
    // not redraw the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageCodeClicked();
      }
    });
    target.textCode = Utils.findRequiredViewAsType(source, R.id.text_code, "field 'textCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_refreshCode, "field 'tv_refrcode' and method 'setAgain'");
    target.tv_refrcode = Utils.castView(view, R.id.tv_refreshCode, "field 'tv_refrcode'", TextView.class);
    refreshCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAgain();
      }
    });
    // The two buttons only have click methods and no fields, so their views are not cast or
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_neg, "method 'onBtnNegClicked'");
    negView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNegClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pos, "method 'onBtnPosClicked'");
    posView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPosClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageCodeActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so any later unbind fails at the null check.
    this.target = null;

    target.imageCode = null;
    target.textCode = null;
    target.tv_refrcode = null;

    imageCodeView.setOnClickListener(null);
    imageCodeView = null;
    refreshCodeView.setOnClickListener(null);
    refreshCodeView = null;
    negView.setOnClickListener(null);
    negView = null;
    posView.setOnClickListener(null);
    posView = null;
  }
}
