/*
 * Builds and shows a cancel/confirm dialog through chained calls on the shared instance. The order
 * is getInstace, then builder (which inflates a fresh layout and Dialog), then setContent,
 * setCancel, setConfirm and setOnCurrencyListener, then onShow. The text setters use the views
 * from the latest builder call, so calling them before builder fails on null views. Taps on either
 * button only forward to the listener; closing is left to onDismiss.
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.mobiledev.R;

/**
 * Process-wide singleton wrapping one two-button dialog. The context from the latest getInstace
 * call is used by later builder calls.
 */
public class NewSingleCurrency {

    private static NewSingleCurrency instace;
    private Context mContext;
    private Dialog dialog;
    private TextView tvContent, tvQx, tvQr;
    /**
     * It is static, so one listener serves every dialog built here until it is replaced.
     */
    private static Currency.OnCurrencyListener mCurrencyListener;

    private NewSingleCurrency(Context context) {
        mContext = context;
    }

    //双重验证锁，防止多线程安全问题
    public static NewSingleCurrency getInstace(Context context) {
        if (instace == null) {
            synchronized (NewSingleCurrency.class) {
                if (instace == null) {
                    instace = new NewSingleCurrency(context);
                }
            }
        }
        // The context is replaced even when the instance already exists, and this reference is
        // kept until the next call.
        instace.mContext = context;
        return instace;
    }

    /**
     * Each call inflates new views and a new Dialog and drops the reference to the previous one
     * without dismissing it. A dialog still showing from an earlier build is therefore out of
     * onDismiss's reach.
     */
    public NewSingleCurrency builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dia_currency, null, false);
        LinearLayout lyCurrBg = (LinearLayout) view.findViewById(R.id.ly_curr_bg);
        tvContent = (TextView) view.findViewById(R.id.tv_content_curr);
        tvQx = (TextView) view.findViewById(R.id.tv_qx_curr);
        tvQr = (TextView) view.findViewById(R.id.tv_qr_curr);
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrencyListener != null) {
                    mCurrencyListener.setOnQx();
                }
            }
        });

        tvQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrencyListener != null) {
                    mCurrencyListener.setOnQr();
                }
            }
        });


        dialog = new Dialog(mContext, R.style.DialogActivity);
        dialog.setContentView(view);

        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The panel width is 80% of the display width, e.g. 1080 px gives 864 px; the height wraps
        // its content.
        lyCurrBg.setLayoutParams(new LinearLayout.LayoutParams((int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }


    public NewSingleCurrency setContent(String content) {
        // Null or empty content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        return this;
    }
    public NewSingleCurrency setCancel(String cancel) {
        // Empty text hides the button rather than showing a blank one; setConfirm does the same
        // for the confirm button.
        if (!TextUtils.isEmpty(cancel)) {
            tvQx.setVisibility(View.VISIBLE);
            tvQx.setText(cancel);
        } else {
            tvQx.setVisibility(View.GONE);
        }
        return this;
    }

    public NewSingleCurrency setConfirm(String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            tvQr.setVisibility(View.VISIBLE);
            tvQr.setText(confirm);
        } else {
            tvQr.setVisibility(View.GONE);
        }
        return this;
    }

    public NewSingleCurrency setOnCurrencyListener(Currency.OnCurrencyListener currencyListener) {
        mCurrencyListener = currencyListener;
        return this;
    }

    public NewSingleCurrency onShow() {
        // mContext must be an Activity; showing is skipped while it is finishing or while this
        // dialog is already visible.
        if (dialog != null && !((Activity) mContext).isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public NewSingleCurrency onDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }

}
