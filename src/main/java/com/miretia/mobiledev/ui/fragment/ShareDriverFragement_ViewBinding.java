/*
 * Connects ShareDriverFragement to its layout. The QR image is bound as a plain field, while the
 * two share images are bound and also routed through debounced click listeners to
 * onViewClicked(View), which switches on the clicked id. unbind nulls the three fields, detaches
 * both listeners, and may be called only once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ShareDriverFragement_ViewBinding implements Unbinder {
    private ShareDriverFragement target;

    private View view2131296638;
    private View view2131296639;

    public ShareDriverFragement_ViewBinding(final ShareDriverFragement target, View source) {
        this.target = target;

        View view;
        // The QR view gets no click listener here; the fragment attaches its long-press listener
        // itself in setBase.
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_weChat, "field 'ivWeChat' and method 'onViewClicked'");
        target.ivWeChat = Utils.castView(view, R.id.iv_weChat, "field 'ivWeChat'", ImageView.class);
        view2131296638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weFriends, "field 'ivWeFriends' and method 'onViewClicked'");
        target.ivWeFriends = Utils.castView(view, R.id.iv_weFriends, "field 'ivWeFriends'", ImageView.class);
        view2131296639 = view;
        // Both share views feed the same method, so each listener forwards the clicked view for
        // the id switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDriverFragement target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrCode = null;
        target.ivWeChat = null;
        target.ivWeFriends = null;

        // Listeners are removed through the stored views, because the target's fields have just
        // been nulled.
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
    }
}
