/*
 * A centered, non-cancelable dialog whose width is 80% of the screen, showing a message and two
 * tappable labels. Text for all three is stored through the setters and copied into the views once
 * in onCreate, so the setters must run before the dialog is first shown. Taps on the two labels
 * are passed to the registered OnCurrencyListener.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miretia.mobiledev.R;

public class Currency extends Dialog implements View.OnClickListener{

    /**
     * Holds the message until onCreate copies it into tvContent; it stays "" unless a non-empty
     * value is set.
     */
    private String contnet = "";
    private String cencle = "";
    private String confirm = "";

    private TextView tvContent;
    private TextView tvQx;
    private TextView tvQr;

    public Currency(Context context) {
        super(context, R.style.DialogActivity);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The back key cannot close the dialog.
        setCancelable(false);
        Window window=getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, a 1080 px wide screen gives 864.0, which the cast truncates to 864.
        double width=getContext().getResources().getDisplayMetrics().widthPixels*0.8;
        params.width=(int) (width);
        params.gravity= Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_currency);
        tvContent = findViewById(R.id.tv_content_curr);
        tvQx = findViewById(R.id.tv_qx_curr);
        tvQr = findViewById(R.id.tv_qr_curr);
        // The fields are read only here, so setter calls after the first show do not change the
        // visible text.
        tvContent.setText(contnet);
        tvQx.setText(cencle);
        tvQr.setText(confirm);
        tvQx.setOnClickListener(this);
        tvQr.setOnClickListener(this);
    }

    public void setContent(String str){
        // Null or empty input is ignored, so the earlier value (initially "") is kept.
        if (!TextUtils.isEmpty(str)){
            contnet = str;
        }
    }

    public void setCencle(String str){
        if (!TextUtils.isEmpty(str)){
            cencle = str;
        }
    }

    public void setConfirm(String str){
        if (!TextUtils.isEmpty(str)){
            confirm = str;
        }
    }

    @Override
    public void onClick(View v) {
        // setOnCurrencyListener must be called before the user can tap either label.
        switch (v.getId()){
            case R.id.tv_qx_curr:
                onCurrencyListener.setOnQx();
                break;
            case R.id.tv_qr_curr:
                onCurrencyListener.setOnQr();
                break;
        }
    }

    private OnCurrencyListener onCurrencyListener;

    public void setOnCurrencyListener(OnCurrencyListener onCurrencyListener){
        this.onCurrencyListener = onCurrencyListener;
    }

    /**
     * setOnQx runs for a tap on tv_qx_curr, and setOnQr runs for a tap on tv_qr_curr.
     */
    public interface OnCurrencyListener{
        void setOnQx();
        void setOnQr();
    }
}
