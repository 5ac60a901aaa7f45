/*
 * Links FineBalanceActivity's eight view fields to their views by id and sends taps on the back
 * icon and the withdraw button to its onViewClicked. A missing id or a view of the wrong type
 * raises an error that names the field given in the description. The two clickable views are kept
 * so unbind can remove their listeners. unbind then nulls every bound field and clears its own
 * target, so a second call throws.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FineBalanceActivity_ViewBinding implements Unbinder {
  private FineBalanceActivity target;

  private View view2131296300;

  private View view2131296337;

  public FineBalanceActivity_ViewBinding(FineBalanceActivity target) {
    // Lookups start at the window's decor view, so this needs the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  public FineBalanceActivity_ViewBinding(final FineBalanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvMoneyFine = Utils.findRequiredViewAsType(source, R.id.tv_moneyFine, "field 'tvMoneyFine'", TextView.class);
    target.tvAvaMoneyFine = Utils.findRequiredViewAsType(source, R.id.tv_avaMoneyFine, "field 'tvAvaMoneyFine'", TextView.class);
    // The withdraw button gets a field and a debounced listener, so a quick double tap does not
    // open the withdraw screen twice.
    view = Utils.findRequiredView(source, R.id.btn_putForwardFine, "field 'btnPutForwardFine' and method 'onViewClicked'");
    target.btnPutForwardFine = Utils.castView(view, R.id.btn_putForwardFine, "field 'btnPutForwardFine'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The refresh layout and the list must use the ids smart_refresh and rv_Fine in the layout
    // that onCreate sets, or binding fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvFine = Utils.findRequiredViewAsType(source, R.id.rv_Fine, "field 'rvFine'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FineBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call fails fast instead of touching fields
    // that are already null.
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvMoneyFine = null;
    target.tvAvaMoneyFine = null;
    target.btnPutForwardFine = null;
    target.refreshLayout = null;
    target.rvFine = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // captured target.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
