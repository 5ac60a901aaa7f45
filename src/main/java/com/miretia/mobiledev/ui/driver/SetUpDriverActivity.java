/*
 * Driver settings screen: shows the app version name and sends each row tap to another screen,
 * with logout handled right here. onCreate registers the activity in two lists, styles a dark
 * toolbar and fills the version text. onViewClicked switches on the view id. Logout goes through a
 * confirmation dialog whose confirm path posts an EventBus message and wipes stored preferences in
 * three ways. It then clears driverActivlist, opens the passenger MainActivity, writes two login
 * flags as false and finishes.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.passenger.ContactUsActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.ui.passenger.PrivacyActivity;
import com.miretia.mobiledev.ui.passenger.RevisePaymentActivity;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.utils.ActivityUtils;
import com.miretia.mobiledev.utils.DataCleanManager;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SetUpDriverActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_editPhone_setup)
    TextView tvEditPhoneSetup;
    @BindView(R.id.tv_editPass_setup)
    TextView tvEditPassSetup;
    @BindView(R.id.tv_perInf_setup)
    TextView tvPerInfSetup;
    @BindView(R.id.tv_about_setup)
    TextView tvAboutSetup;
    @BindView(R.id.tv_law)
    TextView tvLaw;
    @BindView(R.id.tv_lxwm_setup)
    TextView tvLxwmSetup;
    @BindView(R.id.tv_yjfk_setup)
    TextView tvYjfkSetup;
    @BindView(R.id.tv_outLogin_setup)
    TextView tvOutLoginSetup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_setupdriver);
        ButterKnife.bind(this);


        // Tracked in ActivityUtils and in MyApplication.driverActivlist; the logout path below
        // clears the second list.
        ActivityUtils.addActivity(this);
        MyApplication.driverActivlist.add(this);

        // Dark-mode status bar and toolbar share the colour #2F303A, and a white back arrow and
        // title stay readable on it.
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("设置");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));

        // The empty-string prefix turns whatever getVerName returns into text; a null result would
        // show as "null".
        tvCode.setText("" + SystemUtils.getVerName(this));
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @OnClick({R.id.back, R.id.tv_editPhone_setup, R.id.tv_editPass_setup, R.id.tv_perInf_setup, R.id.tv_about_setup,
            R.id.tv_law, R.id.tv_lxwm_setup, R.id.tv_yjfk_setup, R.id.tv_outLogin_setup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_editPass_setup:
                // No bundle is passed for this destination.
                intentActivity(SetUpDriverActivity.this, RevisePaymentActivity.class, null);
                break;
            case R.id.tv_editPhone_setup:
                startActivity(new Intent(this, SetNewPhoneDriverActivity.class));
                break;
            case R.id.tv_perInf_setup://个人信息
                startActivity(new Intent(this, PersonalInforDriverActivity.class));
                break;
            case R.id.tv_about_setup:
                Intent intent1 = new Intent(SetUpDriverActivity.this, WebDetailsActivity.class);
                // Both extras are Strings, so the receiving screen has to read them with
                // getStringExtra; "2" is text, not an int.
                intent1.putExtra("isColor", "2");
                intent1.putExtra("web_uri", "http://api.ridehail.example/web/user_agreement/index?name=about_us");
                startActivity(intent1);
                break;
            case R.id.tv_law:
                Intent intent2 = new Intent(SetUpDriverActivity.this, PrivacyActivity.class);
                // Passed as the string "2", the same way as the other driver flags on this screen.
                intent2.putExtra("isDrPass", "2");
                startActivity(intent2);
                break;
            case R.id.tv_lxwm_setup:
                // This destination receives its flag through a Bundle handed to intentActivity
                // instead of a direct Intent extra.
                Bundle bundle = new Bundle();
                bundle.putString("isDrLxwm", "2");
                intentActivity(SetUpDriverActivity.this, ContactUsActivity.class, bundle);
                break;
            case R.id.tv_yjfk_setup:
                startActivity(new Intent(this, FeedbackDriverActivity.class));
                break;

            case R.id.tv_outLogin_setup:
                // A new dialog is built on each tap. The listener is attached after show, but it
                // still sees every button press, because clicks are only dispatched after this
                // handler returns.
                Currency currency = new Currency(this);
                currency.setCencle("取消");
                currency.setContent("是否退出登录");
                currency.setConfirm("确认");
                currency.show();
                currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        currency.dismiss();
                        ToastUtil.showShortSafe("退出成功");
                        // Posted before the wipe below; subscribers delivered synchronously on
                        // this thread run while the old preferences still exist.
                        EventBus.getDefault().post(new EventMessage(11, "endMain"));

                        // Preferences are cleared through SharedPreferencedUtils, through
                        // SystemUtils' internal clean-up and through DataCleanManager, in that
                        // order.
                        SharedPreferencedUtils.clear();
                        SystemUtils.cleanInternalSP(SharedPreferencedUtils.appContext);
                        DataCleanManager.cleanSharedPreference(getApplicationContext());

                        // This only empties the list and finishes none of its entries; only this
                        // activity is finished, at the end.
                        MyApplication.driverActivlist.clear();
                        intentActivity(SetUpDriverActivity.this, MainActivity.class, null);
                        // Written after the clear, so these two flags end up stored as explicit
                        // false rather than simply missing.
                        SharedPreferencedUtils.setBoolean("isUserDriver", false);
                        SharedPreferencedUtils.setBoolean("log_status",false);

                        finish();

                    }
                });

                break;


        }
    }
    private void deleteToken() {
    }
}
