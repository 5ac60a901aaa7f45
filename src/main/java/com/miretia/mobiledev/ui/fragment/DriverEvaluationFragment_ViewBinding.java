/*
 * Connects DriverEvaluationFragment's view fields to the views in its layout and routes clicks on
 * the submit button to onViewClicked. The constructor does all the lookups at once, and unbind
 * reverses them. unbind may be called only once.
 */
package com.miretia.mobiledev.ui.fragment;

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

public class DriverEvaluationFragment_ViewBinding implements Unbinder {
  private DriverEvaluationFragment target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view1836;

  public DriverEvaluationFragment_ViewBinding(final DriverEvaluationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // broken layout fails here and not later.
    target.driveStar = Utils.findRequiredViewAsType(source, R.id.drive_star, "field 'driveStar'", MaterialRatingBar.class);
    target.driveSatisfaction = Utils.findRequiredViewAsType(source, R.id.drive_satisfaction, "field 'driveSatisfaction'", TextView.class);
    target.gridDrive = Utils.findRequiredViewAsType(source, R.id.grid_drive, "field 'gridDrive'", GridView.class);
    target.driveAnonymous = Utils.findRequiredViewAsType(source, R.id.drive_anonymous, "field 'driveAnonymous'", EditText.class);
    view = Utils.findRequiredView(source, R.id.drive_submission, "field 'driveSubmission' and method 'onViewClicked'");
    target.driveSubmission = Utils.castView(view, R.id.drive_submission, "field 'driveSubmission'", Button.class);
    view1836 = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // does not send the evaluation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cbRatingBar = Utils.findRequiredViewAsType(source, R.id.cbr_bar, "field 'cbRatingBar'", CBRatingBar.class);
  }

  @Override
  public void unbind() {
    DriverEvaluationFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views after its view is destroyed.
    target.driveStar = null;
    target.driveSatisfaction = null;
    target.gridDrive = null;
    target.driveAnonymous = null;
    target.driveSubmission = null;
    target.cbRatingBar = null;

    view1836.setOnClickListener(null);
    view1836 = null;
  }
}
