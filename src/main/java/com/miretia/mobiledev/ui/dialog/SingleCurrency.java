/*
 * Shows a centered message box that cannot be cancelled, with one line of text and two buttons
 * whose labels come from the caller. Button taps go to an OnCurrencyListener. The setters only
 * store strings, and onCreate copies them into the views once, so they must be called before the
 * first show. Calling them later changes only the stored values. onStart turns off cancelling and
 * sizes the window to 80% of the screen width.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.miretia.mobiledev.R;

public class SingleCurrency extends Dialog implements View.OnClickListener {
    /**
     * Empty by default, so a text that no setter provided shows as blank.
     */
    private String contnet = "";
    private String cencle = "";
    private String confirm = "";
    private TextView tvContent;
    private TextView tvQx;
    private TextView tvQr;
    private OnCurrencyListener onCurrencyListener;

    public SingleCurrency(Context context) {
        super(context, R.style.DialogActivity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With cancelling off, back presses do not close the dialog, and the buttons do not
        // dismiss it either, so closing must be done in code, for example from the listener
        // callbacks.
        this.setCancelable(false);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = (int) ((double) this.getContext().getResources().getDisplayMetrics().widthPixels * 0.8D);
        attributes.gravity = Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dia_sing_currency);
        this.tvContent = this.findViewById(R.id.tv_content_curr);
        this.tvQx = this.findViewById(R.id.tv_qx_curr);
        this.tvQr = this.findViewById(R.id.tv_qr_curr);
        // The only place the stored strings reach the views.
        this.tvContent.setText(this.contnet);
        this.tvQx.setText(this.cencle);
        this.tvQr.setText(this.confirm);
        this.tvQx.setOnClickListener(this);
        this.tvQr.setOnClickListener(this);
    }

    public void setContent(String contnet) {
        // Null or empty input is ignored and the earlier value kept, so this setter cannot clear a
        // text back to empty.
        if (!TextUtils.isEmpty(contnet)) {
            this.contnet = contnet;
        }

    }

    public void setCencle(String cencle) {
        if (!TextUtils.isEmpty(cencle)) {
            this.cencle = cencle;
        }

    }

    public void setConfirm(String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            this.confirm = confirm;
        }

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qr_curr:
                // The listener is called without a null check, so setOnCurrencyListener must be
                // called before either button can be tapped.
                this.onCurrencyListener.setOnQr();
                break;
            case R.id.tv_qx_curr:
                this.onCurrencyListener.setOnQx();
                break;
        }

    }

    public void setOnCurrencyListener(OnCurrencyListener onCurrencyListener) {
        this.onCurrencyListener = onCurrencyListener;
    }

    public interface OnCurrencyListener {
        void setOnQr();

        void setOnQx();
    }
}
