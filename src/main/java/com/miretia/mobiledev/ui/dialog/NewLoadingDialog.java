/*
 * Shows a non-cancelable loading dialog whose image background plays a frame animation. The
 * animation is started after each show and stopped after each dismiss. The layout is inflated in
 * the constructor, so the image view exists before the first show.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.miretia.mobiledev.R;

//新的Loading 动画
public class NewLoadingDialog extends Dialog {
    private Context mContext = null;
    private View loaView = null;
    private ImageView ivLoading;

    public NewLoadingDialog(Context context) {
        super(context, R.style.DialogActivity);
        mContext = context;
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = 1.0f;      // 设置本身透明度
        p.dimAmount = 0.3f;      // 设置黑暗度
        // Back presses and outside touches cannot close it; only dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void initView() {
        loaView = LayoutInflater.from(mContext).inflate(R.layout.dia_new_loading_th, null, false);
        setContentView(loaView);
        ivLoading = (ImageView) loaView.findViewById(R.id.iv_img);
    }

    @Override
    public void show() {
        // The context is cast, so it must be an Activity. While that Activity is finishing, show
        // is skipped and the animation is not started.
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }
        super.show();
        // The image's background must be an AnimationDrawable, or the cast fails.
        if (ivLoading != null) {
            ((AnimationDrawable) ivLoading.getBackground()).start();// 开启动画

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (ivLoading != null) {
            ((AnimationDrawable) ivLoading.getBackground()).stop();// 关闭动画

        }
    }


}
