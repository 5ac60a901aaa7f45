/*
 * Looks up a share screen's QR-code image and two share buttons in the inflated view, stores them
 * in the fragment's fields and sends both buttons' clicks to one fragment method. unbind() undoes
 * all of it and may run only once per binding.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ShareUserFragment_ViewBinding implements Unbinder {
  private ShareUserFragment target;

  /**
   * Kept so unbind() can still reach the button and remove its click listener after the fragment's
   * field has been nulled.
   */
  private View ivWeChatView;

  private View ivWeFriendsView;

  public ShareUserFragment_ViewBinding(final ShareUserFragment target, View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_weChat, "field 'ivWeChat' and method 'onViewClicked'");
    target.ivWeChat = Utils.castView(view, R.id.iv_weChat, "field 'ivWeChat'", ImageView.class);
    ivWeChatView = view;
    // Both buttons forward the clicked view to the same onViewClicked(View), so the fragment has
    // to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weFriends, "field 'ivWeFriends' and method 'onViewClicked'");
    target.ivWeFriends = Utils.castView(view, R.id.iv_weFriends, "field 'ivWeFriends'", ImageView.class);
    ivWeFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareUserFragment target = this.target;
    // A second unbind() fails here instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.ivWeChat = null;
    target.ivWeFriends = null;

    ivWeChatView.setOnClickListener(null);
    ivWeChatView = null;
    ivWeFriendsView.setOnClickListener(null);
    ivWeFriendsView = null;
  }
}
