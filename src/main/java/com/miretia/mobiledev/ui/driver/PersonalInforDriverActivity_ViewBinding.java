/*
 * Binds PersonalInforDriverActivity's toolbar, its four detail text views and the rl row onto its
 * fields. Both back and rl are wired to the activity's onViewClicked, which receives the clicked
 * view. unbind reverses this once: it nulls all eight bound fields and removes both click
 * listeners.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class PersonalInforDriverActivity_ViewBinding implements Unbinder {
  private PersonalInforDriverActivity target;

  private View view7f090107;

  private View view7f0901a0;

  public PersonalInforDriverActivity_ViewBinding(PersonalInforDriverActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInforDriverActivity_ViewBinding(final PersonalInforDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws, with this description in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed so the activity can switch on its id, since back and rl share
        // one handler.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvNamePerson = Utils.findRequiredViewAsType(source, R.id.tv_name_person, "field 'tvNamePerson'", TextView.class);
    target.tvIdNumberPerson = Utils.findRequiredViewAsType(source, R.id.tv_idNumber_person, "field 'tvIdNumberPerson'", TextView.class);
    target.tvDatePerson = Utils.findRequiredViewAsType(source, R.id.tv_date_person, "field 'tvDatePerson'", TextView.class);
    target.tvCityPerson = Utils.findRequiredViewAsType(source, R.id.tv_city_person, "field 'tvCityPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    // Held only so that unbind can detach this listener.
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInforDriverActivity target = this.target;
    // this.target is nulled just below, so a second unbind fails here instead of running on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvNamePerson = null;
    target.tvIdNumberPerson = null;
    target.tvDatePerson = null;
    target.tvCityPerson = null;
    target.rl = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
