/*
 * Binds WebDetailsActivity's back arrow, title, toolbar and WebView from the layout, and sends
 * debounced back-arrow taps to onViewClicked. unbind may run once: it nulls the four fields and
 * removes the click listener, and calling it again throws.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View viewBack;

  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both stored in a field and wired to a method, so it is found first and then
    // cast, rather than looked up twice.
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
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    // The activity loads its page into this WebView, so the layout must contain a WebView under
    // this id.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.wv_details, "field 'wvDetails'", WebView.class);
  }

  @Override
  public void unbind() {
    WebDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.wvDetails = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
