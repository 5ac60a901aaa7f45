/*
 * Binds WvActivity's title and WebView and wires the back view's debounced click to onViewClicked.
 * unbind may run once: it clears both fields and the listener, and a second call throws.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class WvActivity_ViewBinding implements Unbinder {
  private WvActivity target;

  private View viewBack;

  public WvActivity_ViewBinding(final WvActivity target, View source) {
    this.target = target;

    View view;
    // WvActivity has no field for the back view, so it is looked up only to attach the click, and
    // viewBack keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.wv_details, "field 'wvDetails'", WebView.class);
  }

  @Override
  public void unbind() {
    WvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No back field is cleared because none was set.
    target.title = null;
    target.wvDetails = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
