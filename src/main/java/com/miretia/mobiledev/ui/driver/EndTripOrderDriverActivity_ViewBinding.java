/*
 * Wires the trip-end screen's views to the fields of an EndTripOrderDriverActivity and routes taps
 * on four of them to its onViewClicked and the back icon to its thisClose. The constructor does
 * all lookups against one root view; unbind reverses them. Each clickable view is also kept in a
 * field of its own, so that unbind can detach its listener after the activity's fields have been
 * nulled.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

/**
 * One instance belongs to one activity; ButterKnife.bind on that activity creates it, and the
 * returned Unbinder is what must later call unbind.
 */
public class EndTripOrderDriverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to detect a second call.
   */
  private EndTripOrderDriverActivity target;

  /**
   * These five references exist only so unbind can remove the listeners; they are never read
   * elsewhere.
   */
  private View viewBtnEndContactService;

  private View viewEndTvYiwen;

  private View viewBack;

  private View viewLyEndAdvance;

  private View viewLyEndReport;

  /**
   * Every lookup searches the given source view; a layout that lacks any id below makes
   * construction throw, so the layout and the fields must change together.
   */
  public EndTripOrderDriverActivity_ViewBinding(final EndTripOrderDriverActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so each must be stored in its own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the named class; the
    // quoted text names the field in that error.
    target.ivEndHead = Utils.findRequiredViewAsType(source, R.id.iv_end_head, "field 'ivEndHead'", ImageView.class);
    target.tvEndName = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'tvEndName'", TextView.class);
    target.tvEndStatus = Utils.findRequiredViewAsType(source, R.id.tv_end_status, "field 'tvEndStatus'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_startAddress, "field 'tvEndStartAddress'", TextView.class);
    target.tvEndEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_endAddress, "field 'tvEndEndAddress'", TextView.class);
    target.endLyRightcontent = Utils.findRequiredViewAsType(source, R.id.end_lyRightcontent, "field 'endLyRightcontent'", TextView.class);
    target.endLyRightguanbi = Utils.findRequiredViewAsType(source, R.id.end_lyRightguanbi, "field 'endLyRightguanbi'", TextView.class);
    target.endTvRightwancheng = Utils.findRequiredViewAsType(source, R.id.end_tv_rightwancheng, "field 'endTvRightwancheng'", TextView.class);
    target.endLyRightstatus = Utils.findRequiredViewAsType(source, R.id.end_ly_rightstatus, "field 'endLyRightstatus'", LinearLayout.class);
    target.endTvWeiwanchengStatus = Utils.findRequiredViewAsType(source, R.id.end_tv_weiwancheng_status, "field 'endTvWeiwanchengStatus'", TextView.class);
    target.endTvWeiwanchengMoney = Utils.findRequiredViewAsType(source, R.id.end_tv_weiwancheng_money, "field 'endTvWeiwanchengMoney'", TextView.class);
    target.endLyWeiwancheng = Utils.findRequiredViewAsType(source, R.id.end_ly_weiwancheng, "field 'endLyWeiwancheng'", LinearLayout.class);
    // Looked up as a plain View first so the same object can be both cast into the field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.btn_end_contactService, "field 'btnContactService' and method 'onViewClicked'");
    target.btnContactService = Utils.castView(view, R.id.btn_end_contactService, "field 'btnContactService'", Button.class);
    viewBtnEndContactService = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so a double tap calls the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along, so the single onViewClicked in the target can choose its
        // action from the view's id; the same method serves all four clickable views.
        target.onViewClicked(p0);
      }
    });
    // This text view is clickable as well, sending taps to the same onViewClicked as the button
    // above.
    view = Utils.findRequiredView(source, R.id.end_tv_yiwen, "field 'endTvYiwen' and method 'onViewClicked'");
    target.endTvYiwen = Utils.castView(view, R.id.end_tv_yiwen, "field 'endTvYiwen'", TextView.class);
    viewEndTvYiwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener; the title text is set by the activity.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The back icon is the one view that calls thisClose instead of onViewClicked, and with no
    // argument.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'thisClose'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thisClose();
      }
    });
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.baseToolbar, "field 'baseToolbar'", Toolbar.class);
    // Both layouts below are clickable and share onViewClicked; for example a tap on ly_end_report
    // arrives there with that layout as p0.
    view = Utils.findRequiredView(source, R.id.ly_end_advance, "field 'lyEndAdvance' and method 'onViewClicked'");
    target.lyEndAdvance = Utils.castView(view, R.id.ly_end_advance, "field 'lyEndAdvance'", LinearLayout.class);
    viewLyEndAdvance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_end_report, "field 'lyEndReport' and method 'onViewClicked'");
    target.lyEndReport = Utils.castView(view, R.id.ly_end_report, "field 'lyEndReport'", LinearLayout.class);
    viewLyEndReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last plain lookup; adding a field here needs a matching null in unbind.
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
  }

  /**
   * Must run once, after the activity's views are no longer used.
   */
  @Override
  public void unbind() {
    EndTripOrderDriverActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above holds even if a later step throws.
    this.target = null;

    // Drops the activity's view references so the views are not kept alive through it.
    target.ivEndHead = null;
    target.tvEndName = null;
    target.tvEndStatus = null;
    target.tvEndTime = null;
    target.tvEndStartAddress = null;
    target.tvEndEndAddress = null;
    target.endLyRightcontent = null;
    target.endLyRightguanbi = null;
    target.endTvRightwancheng = null;
    target.endLyRightstatus = null;
    target.endTvWeiwanchengStatus = null;
    target.endTvWeiwanchengMoney = null;
    target.endLyWeiwancheng = null;
    target.btnContactService = null;
    target.endTvYiwen = null;
    target.title = null;
    target.back = null;
    target.baseToolbar = null;
    target.lyEndAdvance = null;
    target.lyEndReport = null;
    target.tvDanwei = null;

    // Each listener holds the activity through its final target, so removing it breaks that
    // reference before the stored view is dropped.
    viewBtnEndContactService.setOnClickListener(null);
    viewBtnEndContactService = null;
    viewEndTvYiwen.setOnClickListener(null);
    viewEndTvYiwen = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLyEndAdvance.setOnClickListener(null);
    viewLyEndAdvance = null;
    viewLyEndReport.setOnClickListener(null);
    viewLyEndReport = null;
  }
}
