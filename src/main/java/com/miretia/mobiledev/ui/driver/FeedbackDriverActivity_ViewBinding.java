/*
 * Links FeedbackDriverActivity's view fields to the views in its layout and routes taps on the
 * back icon and the submit button to its onViewClicked. The constructor finds each required id,
 * casts it to the field's type and stores it on the activity. It also keeps the two clickable
 * views so unbind can detach their listeners before clearing every field; a second unbind throws.
 */
package com.miretia.mobiledev.ui.driver;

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

public class FeedbackDriverActivity_ViewBinding implements Unbinder {
  private FeedbackDriverActivity target;

  private View view2131296300;

  private View view2131296319;

  public FeedbackDriverActivity_ViewBinding(FeedbackDriverActivity target) {
    // With only the activity given, lookups start at its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackDriverActivity_ViewBinding(final FeedbackDriverActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from the layout, the error names this field and
    // method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not send feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.etContentFeedback = Utils.findRequiredViewAsType(source, R.id.et_content_feedback, "field 'etContentFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_feedback, "field 'btnApplyFeedback' and method 'onViewClicked'");
    target.btnApplyFeedback = Utils.castView(view, R.id.btn_apply_feedback, "field 'btnApplyFeedback'", Button.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackDriverActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.etContentFeedback = null;
    target.btnApplyFeedback = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
