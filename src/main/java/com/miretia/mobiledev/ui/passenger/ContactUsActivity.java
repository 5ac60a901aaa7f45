package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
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
 * "联系我们": the service number, dialled after a confirm. "isDrLxwm" "2" gives the driver's dark
 * colours, any other value the passenger's light ones.
 */
public class ContactUsActivity extends BaseActivity {

    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvGoPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_contactus);
        ButterKnife.bind(this);
        title.setText("联系我们");
        tvGoPhone.setText(UriApi.SERVICE_CENTER);
        String isDrLxwm = getIntent().getExtras().getString("isDrLxwm");
        if (isDrLxwm.equals("2")) {
            MyApplication.driverActivlist.add(this);
            title.setTextColor(Color.WHITE);
            back.setImageResource(R.mipmap.white_back);
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
            baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
        } else {
            MyApplication.userActivitylist.add(this);
            title.setTextColor(Color.parseColor("#2F303A"));
            back.setImageResource(R.mipmap.back_icon);
            StatusBarUtil.setLightMode(this);
            baseToolbar.setBackgroundColor(Color.WHITE);
        }
    }

    public void onViewClicked() {
        finish();
    }

    public void onPhoneClicked() {
        final Currency currency = new Currency(this);
        currency.setContent("是否拨打 " + UriApi.SERVICE_CENTER);
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.show();
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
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
