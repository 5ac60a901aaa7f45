/*
 * Wires the views of a ChengJiFragment layout into the fragment's fields, sends clicks from nine
 * of them to the fragment's single onViewClicked method, and undoes all of this in unbind. The
 * constructor looks up every view under the given source root and fails if one is missing or has
 * the wrong type. It keeps each clickable view in its own field so that unbind can later remove
 * its listener. unbind may run only once: afterwards every bound field on the fragment is null,
 * and a second call throws.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ChengJiFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how unbind detects a repeated call.
   */
  private ChengJiFragment target;

  /**
   * This field and the eight below each keep one clickable view from the constructor, only so that
   * unbind can remove its click listener.
   */
  private View view2131296364;

  private View view2131296371;

  private View view2131296373;

  private View view2131296374;

  private View view2131296370;

  private View view2131296365;

  private View view2131296366;

  private View view2131296361;

  private View view2131296367;

  /**
   * source must be an inflated root that contains every listed id, because the required-view
   * helpers throw when an id is missing or its view has another type; the quoted string names the
   * field in that error.
   */
  public ChengJiFragment_ViewBinding(final ChengJiFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once as a plain View, cast for the
    // fragment field, then stored and given its listener.
    View view;
    target.cjEt1 = Utils.findRequiredViewAsType(source, R.id.cj_et1, "field 'cjEt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cj_iv, "field 'cjIv' and method 'onViewClicked'");
    target.cjIv = Utils.castView(view, R.id.cj_iv, "field 'cjIv'", ImageView.class);
    view2131296364 = view;
    // The debouncing listener drops rapid repeat clicks and forwards the clicked view, so
    // onViewClicked can switch on its id to tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cjTv1 = Utils.findRequiredViewAsType(source, R.id.cj_tv1, "field 'cjTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cj_tv2, "field 'cjTv2' and method 'onViewClicked'");
    target.cjTv2 = Utils.castView(view, R.id.cj_tv2, "field 'cjTv2'", TextView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cjTv3 = Utils.findRequiredViewAsType(source, R.id.cj_tv3, "field 'cjTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cj_tv4, "field 'cjTv4' and method 'onViewClicked'");
    target.cjTv4 = Utils.castView(view, R.id.cj_tv4, "field 'cjTv4'", TextView.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cj_tv5, "field 'cjTv5' and method 'onViewClicked'");
    target.cjTv5 = Utils.castView(view, R.id.cj_tv5, "field 'cjTv5'", TextView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cj_tv11, "field 'cjTv11' and method 'onViewClicked'");
    target.cjTv11 = Utils.castView(view, R.id.cj_tv11, "field 'cjTv11'", TextView.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cjTv6 = Utils.findRequiredViewAsType(source, R.id.cj_tv6, "field 'cjTv6'", TextView.class);
    target.cjTv7 = Utils.findRequiredViewAsType(source, R.id.cj_tv7, "field 'cjTv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cj_ll2, "field 'cjLl2' and method 'onViewClicked'");
    target.cjLl2 = Utils.castView(view, R.id.cj_ll2, "field 'cjLl2'", LinearLayout.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cjTv8 = Utils.findRequiredViewAsType(source, R.id.cj_tv8, "field 'cjTv8'", TextView.class);
    target.cjTv9 = Utils.findRequiredViewAsType(source, R.id.cj_tv9, "field 'cjTv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cj_ll3, "field 'cjLl3' and method 'onViewClicked'");
    target.cjLl3 = Utils.castView(view, R.id.cj_ll3, "field 'cjLl3'", LinearLayout.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cjEt2 = Utils.findRequiredViewAsType(source, R.id.cj_et2, "field 'cjEt2'", EditText.class);
    target.cjTv10 = Utils.findRequiredViewAsType(source, R.id.cj_tv10, "field 'cjTv10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cj_btn, "field 'cjBtn' and method 'onViewClicked'");
    target.cjBtn = Utils.castView(view, R.id.cj_btn, "field 'cjBtn'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cj_ll4, "field 'cjLl4' and method 'onViewClicked'");
    target.cjLl4 = Utils.castView(view, R.id.cj_ll4, "field 'cjLl4'", LinearLayout.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container view gets no listener, so unbind clears it on the fragment but has no listener
    // field to reset for it.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChengJiFragment target = this.target;
    // Nulling target before any teardown turns a second unbind call into this exception instead of
    // a repeated teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so the views can be released together with the layout.
    target.cjEt1 = null;
    target.cjIv = null;
    target.cjTv1 = null;
    target.cjTv2 = null;
    target.cjTv3 = null;
    target.cjTv4 = null;
    target.cjTv5 = null;
    target.cjTv11 = null;
    target.cjTv6 = null;
    target.cjTv7 = null;
    target.cjLl2 = null;
    target.cjTv8 = null;
    target.cjTv9 = null;
    target.cjLl3 = null;
    target.cjEt2 = null;
    target.cjTv10 = null;
    target.cjBtn = null;
    target.cjLl4 = null;
    target.fragment = null;

    // Removing the listeners matters because each anonymous listener keeps a reference to the
    // fragment through target.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
  }
}
