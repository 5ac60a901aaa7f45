/*
 * Connects AddingVehiclesDriverActivity's annotated fields to views found under a root view and
 * sends clicks from six of them to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. Each clickable view is also kept in its own field so unbind can detach
 * its listener. unbind clears the activity's fields and these listeners, and it may run only once.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class AddingVehiclesDriverActivity_ViewBinding implements Unbinder {
  private AddingVehiclesDriverActivity target;

  /**
   * This field and the next five hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131296300;

  private View view2131297060;

  private View view2131297063;

  private View view2131297061;

  private View view2131297062;

  private View view2131296339;

  @UiThread
  public AddingVehiclesDriverActivity_ViewBinding(AddingVehiclesDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddingVehiclesDriverActivity_ViewBinding(final AddingVehiclesDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not under source. The text names
    // the field and the method, which makes the failure message point at the broken binding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid taps
    // do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call, and no reference to
    // them is kept.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_carCity_addve, "field 'tvCarCityAddve' and method 'onViewClicked'");
    target.tvCarCityAddve = Utils.castView(view, R.id.tv_carCity_addve, "field 'tvCarCityAddve'", TextView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNumberAddve = Utils.findRequiredViewAsType(source, R.id.et_carNumber_addve, "field 'etCarNumberAddve'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_carMode_addve, "field 'tvCarModeAddve' and method 'onViewClicked'");
    target.tvCarModeAddve = Utils.castView(view, R.id.tv_carMode_addve, "field 'tvCarModeAddve'", TextView.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carColor_addve, "field 'tvCarColorAddve' and method 'onViewClicked'");
    target.tvCarColorAddve = Utils.castView(view, R.id.tv_carColor_addve, "field 'tvCarColorAddve'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNameAddve = Utils.findRequiredViewAsType(source, R.id.et_carName_addve, "field 'etCarNameAddve'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_carDate_addve, "field 'tvCarDateAddve' and method 'onViewClicked'");
    target.tvCarDateAddve = Utils.castView(view, R.id.tv_carDate_addve, "field 'tvCarDateAddve'", TextView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub_addve, "field 'btnSubAddve' and method 'onViewClicked'");
    target.btnSubAddve = Utils.castView(view, R.id.btn_sub_addve, "field 'btnSubAddve'", Button.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddingVehiclesDriverActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeated call hit the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvCarCityAddve = null;
    target.etCarNumberAddve = null;
    target.tvCarModeAddve = null;
    target.tvCarColorAddve = null;
    target.etCarNameAddve = null;
    target.tvCarDateAddve = null;
    target.btnSubAddve = null;

    // Removing each listener drops the views' references back to the activity through the
    // anonymous listeners.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
