/*
 * Binds the back icon, title, toolbar, list and refresh layout of OnLineTimeDriver's layout into
 * its fields and routes back-icon taps to onBack; unbind nulls the fields and detaches the
 * listener, and it may run only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnLineTimeDriver_ViewBinding implements Unbinder {
  private OnLineTimeDriver target;

  /**
   * Back view kept only so that unbind can remove its listener.
   */
  private View view2131296300;

  public OnLineTimeDriver_ViewBinding(OnLineTimeDriver target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineTimeDriver_ViewBinding(final OnLineTimeDriver target, View source) {
    this.target = target;

    View view;
    // A missing back id throws here, before any other field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // Debounced, so a repeated tap that comes before the first one is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.rvOnline = Utils.findRequiredViewAsType(source, R.id.rv_online, "field 'rvOnline'", RecyclerView.class);
    target.smartOnline = Utils.findRequiredViewAsType(source, R.id.smart_online, "field 'smartOnline'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnLineTimeDriver target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.rvOnline = null;
    // After this the activity's view fields are null and must not be used.
    target.smartOnline = null;

    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
