/*
 * Shows a popup, 80% of the screen width, with a main image and a close icon, and passes their
 * taps to an optional ShareListener. Views are looked up and listeners wired in onCreate, while
 * the window sizing is applied in onStart each time the dialog starts.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.miretia.mobiledev.R;

public class RedDialog extends Dialog {
    private ImageView ivRed;
    private ImageView iv_close;
    /**
     * Read at click time by both handlers, so a listener set after showing still receives taps.
     * Taps do nothing while it is null.
     */
    ShareListener shareListener;

    public RedDialog(Context context) {
        super(context, R.style.DialogActivity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Example: on a 1080-pixel-wide display the width becomes 864 pixels; the cast drops any
        // fraction.
        attributes.width = (int) ((double) getContext().getResources().getDisplayMetrics().widthPixels * 0.8D);
        attributes.gravity = 17;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_red);
        this.ivRed = (ImageView) this.findViewById(R.id.iv_red);
        this.iv_close = (ImageView) this.findViewById(R.id.iv_close);
        this.ivRed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (RedDialog.this.shareListener != null) {
                    RedDialog.this.shareListener.setOnShare();
                }

            }
        });
        this.iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (RedDialog.this.shareListener != null) {
                    // The close icon only notifies the listener and does not dismiss the dialog,
                    // so closing is left to the listener.
                    RedDialog.this.shareListener.setOnClons();
                }

            }
        });
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface ShareListener {
        void setOnShare();

        void setOnClons();
    }
}
