/*
 * Connects WaitingDriverFragment's widget fields to its inflated layout and routes clicks on five
 * layouts to the fragment's onViewClicked. The constructor, reached through ButterKnife.bind,
 * finds each view by id in source, casts it and stores it on the fragment. It also keeps the five
 * clickable views here so unbind can detach their listeners. unbind nulls every fragment field,
 * clears those listeners and may run only once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class WaitingDriverFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private WaitingDriverFragment target;

  /**
   * Clickable views are held here as well because unbind nulls the fragment's copies before it
   * removes the listeners.
   */
  private View lyQxWaitingView;
  private View lyCallWaitingView;
  private View lyShareWaitingView;
  private View lyReportView;
  private View lyCallPoliceView;

  public WaitingDriverFragment_ViewBinding(final WaitingDriverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from the layout or the view has the wrong type.
    target.lyYuYu = Utils.findRequiredViewAsType(source, R.id.ly_yuYu, "field 'lyYuYu'", LinearLayout.class);
    target.tvCphWaiting = Utils.findRequiredViewAsType(source, R.id.tv_cph_waiting, "field 'tvCphWaiting'", TextView.class);
    target.tvCompanyWaiting = Utils.findRequiredViewAsType(source, R.id.tv_company_waiting, "field 'tvCompanyWaiting'", TextView.class);
    target.rbStarWaiting = Utils.findRequiredViewAsType(source, R.id.rb_star_waiting, "field 'rbStarWaiting'", MaterialRatingBar.class);
    target.tvNameWaiting = Utils.findRequiredViewAsType(source, R.id.tv_name_waiting, "field 'tvNameWaiting'", TextView.class);
    target.tvQuantityWaiting = Utils.findRequiredViewAsType(source, R.id.tv_quantity_waiting, "field 'tvQuantityWaiting'", TextView.class);
    View view;
    // Clickable views use findRequiredView and then castView so the plain View can be saved for
    // unbind and given a listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.ly_qx_waiting, "field 'lyQxWaiting' and method 'onViewClicked'");
    target.lyQxWaiting = Utils.castView(view, R.id.ly_qx_waiting, "field 'lyQxWaiting'", LinearLayout.class);
    lyQxWaitingView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap opens one dialog or posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_call_waiting, "field 'lyCallWaiting' and method 'onViewClicked'");
    target.lyCallWaiting = Utils.castView(view, R.id.ly_call_waiting, "field 'lyCallWaiting'", LinearLayout.class);
    lyCallWaitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_share_waiting, "field 'lyShareWaiting' and method 'onViewClicked'");
    target.lyShareWaiting = Utils.castView(view, R.id.ly_share_waiting, "field 'lyShareWaiting'", LinearLayout.class);
    lyShareWaitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitingResponseLayout = Utils.findRequiredViewAsType(source, R.id.waiting_response_layout, "field 'waitingResponseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_report, "field 'lyReport' and method 'onViewClicked'");
    target.lyReport = Utils.castView(view, R.id.ly_report, "field 'lyReport'", LinearLayout.class);
    lyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_call_police, "field 'lyCallPolice' and method 'onViewClicked'");
    target.lyCallPolice = Utils.castView(view, R.id.ly_call_police, "field 'lyCallPolice'", LinearLayout.class);
    lyCallPoliceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitingDriverFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyYuYu = null;
    target.tvCphWaiting = null;
    target.tvCompanyWaiting = null;
    target.rbStarWaiting = null;
    target.tvNameWaiting = null;
    target.tvQuantityWaiting = null;
    target.lyQxWaiting = null;
    target.lyCallWaiting = null;
    target.textView = null;
    target.tvTitle = null;
    target.lyShareWaiting = null;
    target.waitingResponseLayout = null;
    target.lyReport = null;
    target.lyCallPolice = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    lyQxWaitingView.setOnClickListener(null);
    lyQxWaitingView = null;
    lyCallWaitingView.setOnClickListener(null);
    lyCallWaitingView = null;
    lyShareWaitingView.setOnClickListener(null);
    lyShareWaitingView = null;
    lyReportView.setOnClickListener(null);
    lyReportView = null;
    lyCallPoliceView.setOnClickListener(null);
    lyCallPoliceView = null;
  }
}
