/*
 * Binds MoreCommentsActivity's ButterKnife fields to its views. The constructor finds each
 * required id in the given root, casts it into the matching field, and puts a debounced click
 * listener on the back icon that calls onViewClicked. unbind nulls those fields, removes the
 * listener and may run only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class MoreCommentsActivity_ViewBinding implements Unbinder {
  private MoreCommentsActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's back field has been
   * nulled.
   */
  private View backView;

  @UiThread
  public MoreCommentsActivity_ViewBinding(MoreCommentsActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity must call
    // setContentView before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCommentsActivity_ViewBinding(final MoreCommentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time, quoting this description, if the layout has no view
    // with this id.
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
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreCommentsActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.rvMore = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
