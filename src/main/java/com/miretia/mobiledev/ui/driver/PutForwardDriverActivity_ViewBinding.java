/*
 * Binds PutForwardDriverActivity's toolbar, name label, card and amount fields, and its clickable
 * views onto its fields. back, tv_lookback_putfor, tv_txAll_putfor and btn_tx_putfor all call the
 * activity's onViewClicked with the clicked view, which dispatches by id. Each clickable view is
 * also kept in a private field so that its listener can be detached later. unbind is allowed once:
 * it nulls the ten bound fields and removes the four listeners.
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

public class PutForwardDriverActivity_ViewBinding implements Unbinder {
  private PutForwardDriverActivity target;

  private View view7f090107;

  private View view7f09019b;

  private View view7f0901d5;

  private View view7f0902d7;

  public PutForwardDriverActivity_ViewBinding(PutForwardDriverActivity target) {
    // Searches the window's decor view, which holds these ids only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public PutForwardDriverActivity_ViewBinding(final PutForwardDriverActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the back view is absent, and castView then checks that it is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090107 = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap runs the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.tvNamePutfor = Utils.findRequiredViewAsType(source, R.id.tv_name_putfor, "field 'tvNamePutfor'", TextView.class);
    target.etCardNumPutfor = Utils.findRequiredViewAsType(source, R.id.et_cardNum_putfor, "field 'etCardNumPutfor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_lookback_putfor, "field 'tvLookbackPutfor' and method 'onViewClicked'");
    target.tvLookbackPutfor = Utils.castView(view, R.id.tv_lookback_putfor, "field 'tvLookbackPutfor'", TextView.class);
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an EditText. The activity attaches its TextWatcher to this field only after binding
    // returns, so the field must be set here first.
    target.tvTxMoneyPutfor = Utils.findRequiredViewAsType(source, R.id.tv_txMoney_putfor, "field 'tvTxMoneyPutfor'", EditText.class);
    target.tvTxDuoshaoPutfor = Utils.findRequiredViewAsType(source, R.id.tv_txDuoshao_putfor, "field 'tvTxDuoshaoPutfor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_txAll_putfor, "field 'tvTxAllPutfor' and method 'onViewClicked'");
    target.tvTxAllPutfor = Utils.castView(view, R.id.tv_txAll_putfor, "field 'tvTxAllPutfor'", TextView.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tapping this button runs the amount and card checks in onViewClicked before any request is
    // sent.
    view = Utils.findRequiredView(source, R.id.btn_tx_putfor, "field 'btnTxPutfor' and method 'onViewClicked'");
    target.btnTxPutfor = Utils.castView(view, R.id.btn_tx_putfor, "field 'btnTxPutfor'", Button.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PutForwardDriverActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.tvNamePutfor = null;
    target.etCardNumPutfor = null;
    target.tvLookbackPutfor = null;
    target.tvTxMoneyPutfor = null;
    target.tvTxDuoshaoPutfor = null;
    target.tvTxAllPutfor = null;
    target.btnTxPutfor = null;

    // Detaching the four listeners stops these views from calling into the activity after unbind.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
