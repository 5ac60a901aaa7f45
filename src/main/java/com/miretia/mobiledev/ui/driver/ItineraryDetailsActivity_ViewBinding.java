/*
 * Connects ItineraryDetailsActivity to its layout: the constructor looks up thirteen views, stores
 * them in the activity's fields, and gives six of them a DebouncingOnClickListener that forwards
 * to onViewClicked. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches any given root. unbind clears the activity's fields and detaches the
 * six listeners, and may run only once per binding.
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

public class ItineraryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and treats that null as the sign that bindings were
   * already cleared.
   */
  private ItineraryDetailsActivity target;

  /**
   * Each clickable view is kept apart from the activity's field so unbind can still remove its
   * listener after the activity fields are nulled.
   */
  private View viewBack;

  private View viewItinerCallPhone;

  private View viewItinerCancel;

  private View viewItinerNoConnection;

  private View viewTousu;

  private View viewService;

  public ItineraryDetailsActivity_ViewBinding(ItineraryDetailsActivity target) {
    // Uses the decor view, the root of the whole window, so lookups cover every view in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ItineraryDetailsActivity_ViewBinding(final ItineraryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these ids stops binding at that view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and drops further clicks
    // until it re-enables on the next main-thread pass, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are fetched and cast in one call, with no separate stored
    // reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.ivItineraHead = Utils.findRequiredViewAsType(source, R.id.iv_itineraHead, "field 'ivItineraHead'", ImageView.class);
    target.tvItinearName = Utils.findRequiredViewAsType(source, R.id.tv_itinearName, "field 'tvItinearName'", TextView.class);
    target.tvItinearStatus = Utils.findRequiredViewAsType(source, R.id.tv_itinearStatus, "field 'tvItinearStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_itinerCallPhone, "field 'ivItinerCallPhone' and method 'onViewClicked'");
    target.ivItinerCallPhone = Utils.castView(view, R.id.iv_itinerCallPhone, "field 'ivItinerCallPhone'", ImageView.class);
    viewItinerCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvItinerStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_itiner_startAddress, "field 'tvItinerStartAddress'", TextView.class);
    target.tvItinerEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_itiner_endAddress, "field 'tvItinerEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_itinerCancel, "field 'lyItinerCancel' and method 'onViewClicked'");
    target.lyItinerCancel = Utils.castView(view, R.id.ly_itinerCancel, "field 'lyItinerCancel'", LinearLayout.class);
    viewItinerCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_itinerNoConnection, "field 'lyItinerNoConnection' and method 'onViewClicked'");
    target.lyItinerNoConnection = Utils.castView(view, R.id.ly_itinerNoConnection, "field 'lyItinerNoConnection'", LinearLayout.class);
    viewItinerNoConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_tousu, "field 'lyTousu' and method 'onViewClicked'");
    target.lyTousu = Utils.castView(view, R.id.ly_tousu, "field 'lyTousu'", LinearLayout.class);
    viewTousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
    target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", Button.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ItineraryDetailsActivity target = this.target;
    // A second unbind call throws here instead of clearing twice, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.ivItineraHead = null;
    target.tvItinearName = null;
    target.tvItinearStatus = null;
    target.ivItinerCallPhone = null;
    target.tvItinerStartAddress = null;
    target.tvItinerEndAddress = null;
    target.lyItinerCancel = null;
    target.lyItinerNoConnection = null;
    target.lyTousu = null;
    target.btnService = null;

    // Removing each listener breaks the link from the view back to the activity captured by the
    // anonymous listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewItinerCallPhone.setOnClickListener(null);
    viewItinerCallPhone = null;
    viewItinerCancel.setOnClickListener(null);
    viewItinerCancel = null;
    viewItinerNoConnection.setOnClickListener(null);
    viewItinerNoConnection = null;
    viewTousu.setOnClickListener(null);
    viewTousu = null;
    viewService.setOnClickListener(null);
    viewService = null;
  }
}
