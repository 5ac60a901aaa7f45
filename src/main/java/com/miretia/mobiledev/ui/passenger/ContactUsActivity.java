/*
 * Shows the service phone number with a title and a back action. Tapping the number opens a
 * confirm dialog, and the number is dialled only through its confirm button; cancel just closes
 * the dialog.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.utils.SystemUtils;

/**
 * The driver's "联系我们": the service number, dialled after a confirm.
 */
public class ContactUsActivity extends BaseActivity {

    TextView title;
    TextView tvGoPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_contactus);
        ButterKnife.bind(this);
        // Joins the driver activity list, which this class does not read itself.
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        title.setText("联系我们");
        // The same constant is shown here and dialled below, so the text and the call never
        // differ.
        tvGoPhone.setText(UriApi.SERVICE_CENTER);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Bound to the number's text view; each tap builds a new dialog.
     */
    public void onPhoneClicked() {
        final Currency currency = new Currency(this);
        currency.setContent("是否拨打 " + UriApi.SERVICE_CENTER);
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.show();
        // Set after show, which still works because the buttons can only be pressed later.
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                // Dials first and then dismisses, so the dialog is closed whether or not the call
                // screen opens.
                SystemUtils.call(ContactUsActivity.this, UriApi.SERVICE_CENTER);
                currency.dismiss();
            }
        });
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
