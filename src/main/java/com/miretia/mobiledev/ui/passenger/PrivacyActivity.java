/*
 * Shows a list of legal-agreement entries and opens each one in WebDetailsActivity. The extra
 * "isDrPass" decides the look and which rows appear. When it equals "1", the screen gets a white
 * toolbar, black title and light status bar, shows the user-cancel row and hides the driver-cancel
 * and advance-payment rows. Any other value gets a dark toolbar and status bar, white back icon
 * and title, and the opposite rows. Every web entry forwards isDrPass under the key "isColor" and
 * passes the page address as "web_uri".
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

public class PrivacyActivity extends BaseActivity {

    /**
     * These package-visible view fields are filled by PrivacyActivity_ViewBinding and stay null
     * until ButterKnife.bind runs.
     */
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvUserAgree;
    TextView tvPlatformAgree;
    TextView tvSpecialAgree;
    TextView tvBOCC;
    TextView tvBillingRules;
    TextView tvUserCancel;
    ImageView logo;
    TextView tvRight;
    LinearLayout lyUserCancel;
    TextView tvDriverCancel;
    LinearLayout lyDriverCancel;
    TextView tvAdvPay;
    LinearLayout lyAbvPay;
    LinearLayout lyPrivacyAgreement;
    /**
     * Holds the raw extra read in onCreate, reused by every click to fill the "isColor" extra.
     */
    private String isDrPass;
    /**
     * Reused by the unbraced cases in onViewClicked; the braced cases declare their own local
     * Intent instead.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_privacy);
        // Binding has to follow setContentView because the bound views are looked up in the
        // window's view tree.
        ButterKnife.bind(this);
        title.setText("法律条款及隐私协议");
        Intent intent = getIntent();
        if (intent != null) {
            isDrPass = intent.getStringExtra("isDrPass");
            // The value "1" selects the user styling and registers this activity in
            // MyApplication.userActivitylist; any other string goes to the driver branch.
            if (isDrPass.equals("1")) {
                MyApplication.userActivitylist.add(this);
                back.setImageResource(R.mipmap.back_icon);
                title.setTextColor(Color.BLACK);
                StatusBarUtil.setLightMode(this);
                lyUserCancel.setVisibility(View.VISIBLE);
                lyDriverCancel.setVisibility(View.GONE);
                lyAbvPay.setVisibility(View.GONE);
                baseToolbar.setBackgroundColor(Color.WHITE);
            } else {
                MyApplication.driverActivlist.add(this);
                StatusBarUtil.setDarkMode(this);
                // The status bar is given the same dark colour as the toolbar set on the next
                // line, so the two read as one bar.
                StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
                baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
                back.setImageResource(R.mipmap.white_back);
                title.setTextColor(Color.WHITE);

                lyUserCancel.setVisibility(View.GONE);
                lyDriverCancel.setVisibility(View.VISIBLE);
                lyAbvPay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives every click wired up by the binding class and switches on the view id. The back
     * view finishes the screen, and each listed agreement id opens WebDetailsActivity with its own
     * page address. Ids without a case, such as ly_abvPay, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_user_agree:
                intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=agreement_service");
                startActivity(intent);
                break;
            case R.id.tv_special_agree:
                intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=agreement_cooperation");
                startActivity(intent);
                break;
            case R.id.tv_platform_agree:
                intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=agreement_taxi");
                startActivity(intent);
                break;
            case R.id.tv_BOCC:
                intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=role_responsibility");
                startActivity(intent);
                break;
            // The braces scope a local Intent, so several cases can declare the same name.
            case R.id.tv_billing_rules: {
                // The stored location string, or "" if none is saved, is logged and then appended
                // as-is to the billing-rules page address.
                String location = SharedPreferencedUtils.getString("logLoaction", "");
                LogUtils.e("--> + " + location);

                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/home/open_city_car_type/cityprice?location=" + location);
                startActivity(intent);
                break;
            }
            case R.id.ly_privacy_agreement: {
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=privacy");
                startActivity(intent);
                break;
            }
            case R.id.tv_user_cancel: {
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=role_cancel_user");
                startActivity(intent);
                break;
            }
            case R.id.ly_driver_cancel: {
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=role_cancel_driver");
                startActivity(intent);
                break;
            }
            case R.id.tv_advPay: {
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", isDrPass);
                intent.putExtra("web_uri", "http://api.carhailing.example/web/user_agreement/index?name=role_advance");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * This screen has no presenter, so it hands null to BaseActivity.
     */
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
