/*
 * Shows the billing-rules layout with one of two toolbar styles, chosen by the "isPricing" Intent
 * extra. The value "1" gives a white toolbar, black title and light status bar and registers the
 * activity in userActivitylist. Any other value gives a dark toolbar and status bar with a white
 * title and registers it in driverActivlist. The back icon calls onViewClicked to finish the
 * screen.
 */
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

public class PricingRulesActivity extends BaseActivity {
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_pricing);
        ButterKnife.bind(this);


        title.setText("计费规则");
        String isPricing = getIntent().getStringExtra("isPricing");

        // isPricing is dereferenced directly, so callers must always pass the extra; if it is
        // missing, this line throws.
        if(isPricing.equals("1")){
            MyApplication.userActivitylist.add(this);
            StatusBarUtil.setLightMode(this);//白色状态栏
            title.setTextColor(Color.BLACK);//字体颜色
            baseToolbar.setBackgroundColor(Color.WHITE);//布局背景色

        }else {
            MyApplication.driverActivlist.add(this);
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, Color.parseColor("#2F303A"),0);
            title.setTextColor(Color.WHITE);//字体颜色

            baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
        }

    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    public void onViewClicked() {
        finish();
    }
}
