/*
 * Connects SelectCorlorActivity's annotated fields to views found under a source view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as that source.
 * The back view is both assigned to its field and given a debouncing click listener that calls
 * onViewClicked. It is also kept in view2131296300 so unbind can remove that listener. unbind
 * works once; a second call throws IllegalStateException because target is already null.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class SelectCorlorActivity_ViewBinding implements Unbinder {
  private SelectCorlorActivity target;

  private View view2131296300;

  @UiThread
  public SelectCorlorActivity_ViewBinding(SelectCorlorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCorlorActivity_ViewBinding(final SelectCorlorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.lvColorSelect = Utils.findRequiredViewAsType(source, R.id.lv_color_select, "field 'lvColorSelect'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectCorlorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.lvColorSelect = null;

    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
