/*
 * Wires the end-of-trip screen's four text views and its listen button to the
 * EndjourneyDrivActivity fields, and sends button taps to onViewClicked; unbind undoes both once.
 */
package com.miretia.mobiledev.ui.driver;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class EndjourneyDrivActivity_ViewBinding implements Unbinder {
  private EndjourneyDrivActivity target;

  private View viewBtnEndListen;

  /**
   * Throws during construction if any id below is missing from the layout or has a different view
   * type.
   */
  public EndjourneyDrivActivity_ViewBinding(final EndjourneyDrivActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_end_money, "field 'tvEndMoney'", TextView.class);
    target.tvEndUnit = Utils.findRequiredViewAsType(source, R.id.tv_end_unit, "field 'tvEndUnit'", TextView.class);
    target.tvEndState = Utils.findRequiredViewAsType(source, R.id.tv_end_state, "field 'tvEndState'", TextView.class);
    // The button is both stored in a field and given a listener, so it is looked up as a View
    // first.
    view = Utils.findRequiredView(source, R.id.btn_end_listen, "field 'btnEndListen' and method 'onViewClicked'");
    target.btnEndListen = Utils.castView(view, R.id.btn_end_listen, "field 'btnEndListen'", Button.class);
    viewBtnEndListen = view;
    // The debounced listener drops a repeat tap before the first is handled, so the activity list
    // is not finished twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument form, as the activity has only one clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EndjourneyDrivActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvEndMoney = null;
    target.tvEndUnit = null;
    target.tvEndState = null;
    target.btnEndListen = null;

    // Removes the listener that holds the activity so the button no longer references it.
    viewBtnEndListen.setOnClickListener(null);
    viewBtnEndListen = null;
  }
}
