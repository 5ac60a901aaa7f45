/*
 * Wires the guidance screen: the back icon and the end text both call onViewClicked, and the title
 * and start text are bound into fields. unbind clears both fields and both listeners, and a second
 * call throws.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class DemoGuideActivity_ViewBinding implements Unbinder {
  private DemoGuideActivity target;

  private View viewBack;

  private View viewTvGuideEnd;

  public DemoGuideActivity_ViewBinding(final DemoGuideActivity target, View source) {
    this.target = target;

    View view;
    // Back has a handler but no field, so unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Both plain lookups throw if the layout lacks the id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvGuideStart = Utils.findRequiredViewAsType(source, R.id.tv_guide_start, "field 'tvGuideStart'", TextView.class);
    // The end text shares onViewClicked with back, so the two taps do exactly the same thing.
    view = Utils.findRequiredView(source, R.id.tv_guide_end, "method 'onViewClicked'");
    viewTvGuideEnd = view;
    // Debounced, so a double tap does not post the end event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DemoGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which makes a repeated call fail the check above.
    this.target = null;

    target.title = null;
    target.tvGuideStart = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvGuideEnd.setOnClickListener(null);
    viewTvGuideEnd = null;
  }
}
