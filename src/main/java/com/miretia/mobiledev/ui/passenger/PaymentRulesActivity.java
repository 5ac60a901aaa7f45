/*
 * Displays a static payment-rules layout with a light status bar and registers itself in both
 * MyApplication.userActivitylist and MyApplication.driverActivlist; the back icon, wired by the
 * binding class, calls onViewClicked to finish the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;

public class PaymentRulesActivity extends BaseActivity{
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_paymentrulse);
        ButterKnife.bind(this);

        MyApplication.userActivitylist.add(this);
        StatusBarUtil.setLightMode(this);
        MyApplication.driverActivlist.add(this);
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    public void onViewClicked() {
        finish();
    }
}
