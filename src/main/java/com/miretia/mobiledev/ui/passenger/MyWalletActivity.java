/*
 * Shows the passenger's wallet balance, fetched by a POST each time the screen resumes, and passes
 * taps on the back, recharge and coupon buttons to their handlers. No presenter is used:
 * setPresenter returns null and the request is made directly through HttpUtils. The views and
 * click handlers are assigned by MyWalletActivity_ViewBinding.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class MyWalletActivity extends BaseActivity {

    ImageView logo;
    TextView title;
    TextView money;

    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        MyApplication.userActivitylist.add(this);
        // Binding must come before title.setText, since title is null until bound.
        ButterKnife.bind(this);
        //状态栏字体颜色变黑
        StatusBarUtil.setLightMode(this);
        title.setText("钱包");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the balance each time the screen returns, for example
        // after coming back from recharging.
        setPassengerBalance();
    }
    public void onBackClicked() {
        finish();
    }
    //充值
    public void onRechargeClicked() {
        // The recharge screen opens with no extra data.
        intentActivity(this,RechargeActivity.class,null);
    }
    public void onCouponClicked() {
        Intent intent = new Intent(this,CouponActivity.class);
        startActivity(intent);
    }
    public void setPassengerBalance() {
        HttpParams params = new HttpParams();
        // Every request sends the stored user id, uid, phone and token.
        params.put("user_id", SharedPreferencedUtils.getString("id"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(this, "https://api.example/home/user_center/passengerBalance", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                String datas = response.getString("status");
                String data = response.getString("data");
                // Only status "1" changes the display, and then data is shown as-is; other
                // statuses leave the previous text, and a failure shows its message as a toast.
                if (datas.equals("1")) {
                    money.setText(data);
                }
            }
            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });
    }
}
