/*
 * Shows the stored phone number and a four-box code entry, runs a countdown on a text button, and
 * passes the code to SetPaymentActivity once four characters are typed. The Runnable wait re-posts
 * itself on handler every second and sets the button text and the isSendCode flag. onSendClicked
 * checks that flag before requesting a new code, and onDestroy removes pending posts.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.passenger.SetPaymentActivity;
import com.miretia.mobiledev.utils.ActivityUtils;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.miretia.mobiledev.widget.VerificationCodeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are assigned and click handlers wired by NewCodePayActivity_ViewBinding; inputComplete and
 * deleteContent are callbacks from the VerificationCodeView in icv.
 */
public class NewCodePayActivity extends BaseActivity implements VerificationCodeView.InputCompleteListener {
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvContentNewphone;
    TextView tvDaoCode;
    VerificationCodeView icv;
    /**
     * Read once when the activity is constructed, so a later change to the stored phone is not
     * seen by this instance.
     */
    private String phone = SharedPreferencedUtils.getString("phone");
    /**
     * True only between the end of one countdown and the next resend tap.
     */
    private boolean isSendCode = false;
    /**
     * Countdown state: 60 means a countdown is about to start, 1 means the next tick ends it.
     */
    private int captchaSendTime = 60;
    private Handler handler = new Handler();
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Without this the self-posting wait would keep updating tvDaoCode after the screen is
        // gone.
        handler.removeCallbacks(wait);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pay_newcode);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(NewCodePayActivity.this);
        MyApplication.driverActivlist.add(NewCodePayActivity.this);
        StatusBarUtil.setLightMode(NewCodePayActivity.this);
        tvContentNewphone.setText("+" + phone);
        icv.setInputCompleteListener(NewCodePayActivity.this);
        String uID = SharedPreferencedUtils.getString("uid");
        // Starts the countdown at once, so the resend button is disabled for the first cycle.
        handler.post(wait);
    }

    public void onViewClicked() {
        finish();
    }

    public void onSendClicked() {
        // Taps during a countdown are ignored because isSendCode is false; an empty stored phone
        // also blocks the request.
        if (isSendCode && !StringUtils.isEmpty(phone)) {
            isSendCode = false;
            setSendCode(phone);
            // captchaSendTime is back at 60 here, so this starts a fresh countdown that disables
            // the button on its first tick.
            handler.post(wait);
        }
    }

    @Override
    public void inputComplete() {
        // Acts only on exactly four characters; any other length does nothing.
        if (icv.getInputContent().length() == 4) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(icv.getWindowToken(), 0); //强制隐藏键盘
            }
            Bundle bundle = new Bundle();
            bundle.putString("code", icv.getInputContent());
            intentActivity(NewCodePayActivity.this, SetPaymentActivity.class, bundle);
        }
    }

    @Override
    public void deleteContent() {

    }

    //发送验证码
    public void setSendCode(String phone) {
        // With no network the user gets a toast and nothing is posted.
        if (NetworkUtils.isAvailable(this)) {
            OkGo.<String>post("https://api.rideapp.example/home/Register/sendCode")
                    .params("phone", phone)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            try {
                                JSONObject object = new JSONObject(body);
                                String status = object.getString("status");
                                if (status.equals("1")) {
                                    // org.json's getString returns a nested object in its text
                                    // form, so data is parsed again here to reach the token.
                                    String data = object.getString("data");
                                    JSONObject dataData = new JSONObject(data);
                                    String token = dataData.getString("token");
                                    ToastUtil.showShortSafe("发送验证码成功");
                                    SharedPreferencedUtils.setString("token", token);
                                } else {
                                    ToastUtil.showShortSafe("发送失败");
                                    return;
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged; the user sees no toast in that
                                // case.
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
        }
    }

    private Runnable wait = new Runnable() {
        @Override
        public void run() {
            // Trace from 60: the first tick disables the button and shows 59s, later ticks count
            // down to 1s, and the next tick, about 59 seconds in, resets to 60, re-enables the
            // button and allows a resend.
            if (captchaSendTime == 1) {
                captchaSendTime = 60;
                tvDaoCode.setEnabled(true);
                tvDaoCode.setText("重新获取验证码");
                isSendCode = true;
            } else {
                if (captchaSendTime == 60) {
                    tvDaoCode.setEnabled(false);
                }
                isSendCode = false;
                captchaSendTime--;
                tvDaoCode.setText(captchaSendTime + "s");
                // Reschedules itself; the chain ends only in the branch above or when onDestroy
                // removes it.
                handler.postDelayed(wait, 1000);
            }
        }
    };
}
