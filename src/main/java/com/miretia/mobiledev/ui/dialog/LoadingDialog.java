/*
 * Shows a loading dialog that does not dim the screen behind it, with an image that plays a frame
 * animation while visible. getInstance keeps one shared instance and rebuilds it whenever it is
 * asked for a different Context object, so the cached dialog belongs to the most recently
 * requested context. onShow and onDismiss do nothing until builder has created the inner dialog.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.miretia.mobiledev.R;

public class LoadingDialog {
    private Context mContext = null;
    private static LoadingDialog dialog;
    private Dialog thisDialog;
    private View loaView = null;
    private ImageView ivLoading;
    public LoadingDialog(Context mContext) {
        this.mContext = mContext;
        WindowManager manager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
    }
    public static LoadingDialog getInstance(Context mContext){
        // Double-checked locking: the lock is taken only when the cached instance is missing or
        // was built with another context, and contexts are compared by reference.
        if (dialog == null || dialog.mContext != mContext){
            synchronized (LoadingDialog.class){
                if (dialog == null || dialog.mContext != mContext){
                    dialog = new LoadingDialog(mContext).builder();
                }
            }
        }
        return dialog;
    }
    public LoadingDialog builder() {
        loaView = LayoutInflater.from(mContext).inflate(R.layout.dia_loading_th, null,false);
        ivLoading = loaView.findViewById(R.id.iv_img);
        ivLoading.setImageResource(R.drawable.loading_list);
        thisDialog = new Dialog(mContext,R.style.DialogActivity);
        WindowManager.LayoutParams layoutParams = thisDialog.getWindow()
                .getAttributes();
        layoutParams.alpha = 1.0f;
        // dimAmount 0 leaves the content behind the dialog undimmed, while alpha 1 keeps the
        // dialog itself fully opaque.
        layoutParams.dimAmount = 0.0f;
        thisDialog.setContentView(loaView);
        return this;
    }
    public void onShow() {
        if (thisDialog == null || mContext == null) {
            return;
        }
        thisDialog.show();
        // The drawable set in builder must be an animation list, because it is cast to
        // AnimationDrawable and started after the dialog is shown.
        AnimationDrawable drawable = (AnimationDrawable) ivLoading.getDrawable();
        drawable.start();
    }

    public void onDismiss() {
        if (thisDialog == null || mContext == null) {
            return;
        }
        thisDialog.dismiss();
        // The same drawable is stopped here, so the next onShow restarts it.
        AnimationDrawable drawable = (AnimationDrawable) ivLoading.getDrawable();
        drawable.stop();

    }
}
