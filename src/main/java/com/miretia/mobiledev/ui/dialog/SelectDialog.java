/*
 * Shows a sheet anchored to the bottom of the screen with three options and a cancel entry. Each
 * option posts an EventMessage tagged "VehicleDir" on the default EventBus, and the cancel entry
 * closes the sheet. The content is inflated and wired in the constructor, so the views exist
 * before the first show. onStart then sizes the window to 90% of the screen width and dims what
 * lies behind it.
 */
package com.miretia.mobiledev.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class SelectDialog extends Dialog implements View.OnClickListener {
    /**
     * Context passed to the constructor, used both for inflating and for reading display metrics
     * in onStart.
     */
    private Context mContext;

    public SelectDialog(Context context) {
        super(context, R.style.DialogActivity);
        this.mContext = context;
        this.initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // Example: a 1080-pixel-wide display gives a width of 972 pixels.
        attributes.width = (int) ((double) this.mContext.getResources().getDisplayMetrics().widthPixels * 0.9D);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.alpha = 1.0F;

        //设置背景的透明度
        attributes.dimAmount = 0.3F;
    }

    @SuppressLint({"InflateParams"})
    public void initView() {
        // Inflating with a null parent means the root's own layout parameters are not applied; the
        // dialog's width comes from onStart instead.
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dia_select_add, (ViewGroup) null, false);
        this.setContentView(inflate);
        TextView tv_zc = inflate.findViewById(R.id.tv_zc);
        TextView tv_czc = inflate.findViewById(R.id.tv_czc);
        TextView tv_cj = inflate.findViewById(R.id.tv_cj);
        TextView tv_qx = inflate.findViewById(R.id.tv_qx);
        tv_zc.setOnClickListener(this);
        tv_czc.setOnClickListener(this);
        tv_cj.setOnClickListener(this);
        tv_qx.setOnClickListener(this);
    }

    public void onClick(View v) {
        // Options map to codes: tv_zc posts 1, tv_czc posts 2 and tv_cj posts 3, and subscribers
        // tell them apart by this number. Posting leaves the dialog open; only tv_qx dismisses it,
        // and any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_cj:
                EventBus.getDefault().post(new EventMessage(3, "VehicleDir"));
                break;
            case R.id.tv_czc:
                EventBus.getDefault().post(new EventMessage(2, "VehicleDir"));
                break;
            case R.id.tv_zc:
                EventBus.getDefault().post(new EventMessage(1, "VehicleDir"));
                break;
            case R.id.tv_qx:
                this.dismiss();
                break;
        }

    }
}
