/*
 * Shows a small centered waiting indicator whose image background plays a frame animation, and
 * stops that animation whenever the dialog is dismissed. The content is inflated in the
 * constructor, so ivGif is set before show or start runs. start has to be called separately after
 * showing to begin the animation. Tapping the image, pressing back or touching outside closes it.
 */
package com.miretia.mobiledev.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.utils.LogUtils;

public class WaitingDriverDialog extends Dialog {

    private ImageView ivGif;

    public WaitingDriverDialog(Context context) {
        super(context, R.style.DialogActivity);
        initView(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @SuppressLint("InflateParams")
    private void initView(Context context) {
        // The iv_gif background in this layout must be an AnimationDrawable, because start and
        // dismiss cast it without checking.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dia_wait_driver, null, false);
        setContentView(inflate);
        ivGif = inflate.findViewById(R.id.iv_gif);
        ivGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // Calls the overridden dismiss below, so the animation is stopped as well.
           dismiss();
            }
        });

    }


    @Override
    public void show() {
        super.show();
    }

    public void start(){
        // Logs the image reference before use, so a null lookup shows up in the log.
        LogUtils.e("----> ivGif "+ivGif);
        if(ivGif != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivGif.getBackground();
            animationDrawable.start();
        }
    }

    @Override
    public void dismiss() {
        // Stops the animation after the window is removed. A later show stays still until start is
        // called again.
        super.dismiss();
        LogUtils.e("----> ivGif "+ivGif);
        if(ivGif != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivGif.getBackground();
            animationDrawable.stop();
        }
    }
}
