/*
 * Connects CjPayResultActivity's view fields to their layout ids and sends button clicks to
 * onViewClicked; unbind undoes both. Construction looks up each view in the source tree and throws
 * if a required id is missing or has the wrong type. unbind clears the fields and the listener,
 * and it may be called only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class CjPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CjPayResultActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View view2131296392;

  @UiThread
  public CjPayResultActivity_ViewBinding(CjPayResultActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjPayResultActivity_ViewBinding(final CjPayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.cjpayresultIv = Utils.findRequiredViewAsType(source, R.id.cjpayresult_iv, "field 'cjpayresultIv'", ImageView.class);
    target.cjpayresultTv = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv, "field 'cjpayresultTv'", TextView.class);
    target.cjpayresultTv1 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv1, "field 'cjpayresultTv1'", TextView.class);
    target.cjpayresultTv2 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv2, "field 'cjpayresultTv2'", TextView.class);
    target.cjpayresultTv3 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv3, "field 'cjpayresultTv3'", TextView.class);
    target.cjpayresultTv4 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv4, "field 'cjpayresultTv4'", TextView.class);
    target.cjpayresultTv5 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv5, "field 'cjpayresultTv5'", TextView.class);
    target.cjpayresultTv6 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv6, "field 'cjpayresultTv6'", TextView.class);
    target.cjpayresultTv7 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv7, "field 'cjpayresultTv7'", TextView.class);
    target.cjpayresultTv8 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv8, "field 'cjpayresultTv8'", TextView.class);
    target.cjpayresultTv9 = Utils.findRequiredViewAsType(source, R.id.cjpayresult_tv9, "field 'cjpayresultTv9'", TextView.class);
    // Fetched as a plain View so that one reference both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.cjpayresult_btn, "field 'cjpayresultBtn' and method 'onViewClicked'");
    target.cjpayresultBtn = Utils.castView(view, R.id.cjpayresult_btn, "field 'cjpayresultBtn'", Button.class);
    view2131296392 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CjPayResultActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.cjpayresultIv = null;
    target.cjpayresultTv = null;
    target.cjpayresultTv1 = null;
    target.cjpayresultTv2 = null;
    target.cjpayresultTv3 = null;
    target.cjpayresultTv4 = null;
    target.cjpayresultTv5 = null;
    target.cjpayresultTv6 = null;
    target.cjpayresultTv7 = null;
    target.cjpayresultTv8 = null;
    target.cjpayresultTv9 = null;
    target.cjpayresultBtn = null;

    // Removing the listener cuts the link from the button back to the activity.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
