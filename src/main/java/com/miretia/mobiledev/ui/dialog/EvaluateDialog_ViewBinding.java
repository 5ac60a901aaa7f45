/*
 * Connects EvaluateDialog's view fields to the views in its layout and wires the submit button to
 * onViewClicked. The one-argument constructor searches the dialog window's decor view. unbind
 * reverses every assignment and can succeed only once per binding.
 */
package com.miretia.mobiledev.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.miretia.mobiledev.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateDialog_ViewBinding implements Unbinder {
  private EvaluateDialog target;

  private View viewSubmission;

  public EvaluateDialog_ViewBinding(EvaluateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong type stops binding with an
   * exception that names the field.
   */
  public EvaluateDialog_ViewBinding(final EvaluateDialog target, View source) {
    this.target = target;

    View view;
    target.driveStar = Utils.findRequiredViewAsType(source, R.id.drive_star, "field 'driveStar'", MaterialRatingBar.class);
    target.driveSatisfaction = Utils.findRequiredViewAsType(source, R.id.drive_satisfaction, "field 'driveSatisfaction'", TextView.class);
    target.gridDrive = Utils.findRequiredViewAsType(source, R.id.grid_drive, "field 'gridDrive'", GridView.class);
    target.driveAnonymous = Utils.findRequiredViewAsType(source, R.id.drive_anonymous, "field 'driveAnonymous'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drive_submission, "field 'driveSubmission' and method 'onViewClicked'");
    target.driveSubmission = Utils.castView(view, R.id.drive_submission, "field 'driveSubmission'", Button.class);
    viewSubmission = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.cbRatingBar = Utils.findRequiredViewAsType(source, R.id.cbr_bar, "field 'cbRatingBar'", CBRatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluateDialog target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driveStar = null;
    target.driveSatisfaction = null;
    target.gridDrive = null;
    target.driveAnonymous = null;
    target.driveSubmission = null;
    target.cbRatingBar = null;

    // Removing the listener drops the button's reference back to the dialog through the captured
    // target.
    viewSubmission.setOnClickListener(null);
    viewSubmission = null;
  }
}
