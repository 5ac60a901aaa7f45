/*
 * Confirms a phone-number change. The screen shows the new number, runs a sixty-second resend
 * countdown and submits the entered code. onCreate reads the new number from the "phone" extra and
 * starts the countdown at once. The wait runnable ticks each second on the main-thread handler,
 * and when the countdown ends it re-enables the resend text and sets isSendCode, which
 * onSendClicked requires before it sends a new code and restarts the count. When the code view
 * reports four characters, setNewPhone posts the stored number, the code and the new number. On
 * success it saves the new number and returns to SetUpDriverActivity.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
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
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.utils.ActivityUtils;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.miretia.mobiledev.widget.VerificationCodeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCodeActivity extends BaseActivity implements VerificationCodeView.InputCompleteListener {
    /**
     * Package-private so NewCodeActivity_ViewBinding in the same package can assign these views
     * during ButterKnife.bind.
     */
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvContentNewphone;
    TextView tvDaoCode;
    VerificationCodeView icv;
    /**
     * The new number taken from the launching intent. It is the number codes are sent to, and it
     * goes to the server as new_phone.
     */
    private String phone;
    /**
     * True only after a countdown has fully run down. It guards onSendClicked so taps during the
     * countdown send nothing.
     */
    private boolean isSendCode=false;
    /***
     * 获取验证码间隔时间
     * */
    private int captchaSendTime = 60;
    /**
     * Created on the main thread, so the countdown's view updates posted through it run there.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_newcode);
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setLightMode(this);

        // If this is empty, onSendClicked refuses to send until a value is present.
        phone = getIntent().getStringExtra("phone");

        tvContentNewphone.setText("+"+phone);
        icv.setInputCompleteListener(this);

        SharedPreferencedUtils.getString("uid");
        // Starts the countdown without sending a code. The first tick sees 60, disables the resend
        // text and shows 59s.
        handler.post(wait);

    }

    @Override
    protected void onDestroy() {
        // wait reposts itself every second, so without this removal the ticks would keep touching
        // views after the activity is destroyed.
        handler.removeCallbacks(wait);
        super.onDestroy();
    }


    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    /**
     * Back button handler, called through the binding's debounced listener.
     */
    public void onViewClicked() {
        finish();
    }

    public void onSendClicked() {
        /**
         * 发送验证码
         * */
        if (isSendCode&&!StringUtils.isEmpty(phone)){
            // Cleared before the request so a second tap before the next tick cannot send again.
            isSendCode = false;
            setSendCode(phone);
            // captchaSendTime was set back to 60 when the last countdown ended, so this restart
            // disables the text again and counts down from 59s.
            handler.post(wait);
        }
    }

    @Override
    public void deleteContent() {

    }

    @Override
    public void inputComplete() {

        // Acts only on exactly four characters. Any other length does nothing here.
        if (icv.getInputContent().length()==4){
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(icv.getWindowToken(),0 );
            }

            /**
             * 更换手机号
             * */

            setNewPhone();
        }

    }

    /**
     * Countdown tick. Starting at 60 it shows 59s, 58s and so on down to 1s over fifty-nine ticks.
     * The next run sees 1, so instead of reposting it resets to 60, re-enables the text, shows the
     * resend label and sets isSendCode.
     */
    private Runnable wait=new Runnable() {
        @Override
        public void run() {
            if(captchaSendTime == 1) {
                captchaSendTime = 60;
                tvDaoCode.setEnabled(true);
                tvDaoCode.setText("重新获取验证码");
                isSendCode = true;
            }
            else{
                if(captchaSendTime == 60){
                    tvDaoCode.setEnabled(false);
                }
                isSendCode=false;
                --captchaSendTime;
                tvDaoCode.setText(captchaSendTime + "s");
                // Reposting itself is what keeps the countdown going, one tick per second.
                handler.postDelayed(NewCodeActivity.this.wait, 1000);
            }
        }
    };

    /**
     * Requests a code for the given number. When no network is reported it only shows a toast and
     * sends nothing.
     */
    public void setSendCode(String phone) {
        boolean availableNet = NetworkUtils.isAvailable(NewCodeActivity.this);
        if (availableNet) {
            // The request is tagged with this activity, and the callback parses the response body
            // as JSON.
            OkGo.<String>post("https://api.rideapp.example/home/Register/sendCode")
                    .params("phone", phone)
                    .params("token", SharedPreferencedUtils.getString("token"))
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            try {
                                JSONObject obj = new JSONObject(body);
                // A status of "1" means success. The nested data object then carries a token that
                // replaces the stored one, so setNewPhone later sends the refreshed value.
                if (obj.getString("status").equals("1")) {
                    String decrypt = obj.getString("data");
                    JSONObject datajsonobj = new JSONObject(decrypt);
                    String token = datajsonobj.getString("token");
                    ToastUtil.showShortSafe("发送验证码成功");
                    SharedPreferencedUtils.setString("token",token);
                } else {
                    ToastUtil.showShortSafe("发送失败");
                }

            } catch (JSONException e) {
                // Unparseable or incomplete JSON is only logged, so the user sees no toast in that
                // case.
                e.printStackTrace();
            }
        }
    });
        } else {
            ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
        }
    }

    /**
     * Sends the stored current phone, the typed code, uid, token and the new number as new_phone.
     */
    public void setNewPhone() {
        HttpParams params = new HttpParams();
        params.put("phone",SharedPreferencedUtils.getString("phone"));//old phone
        params.put("code",icv.getInputContent());//new phone code
        params.put("token",SharedPreferencedUtils.getString("token"));
        params.put("uid",SharedPreferencedUtils.getString("uid"));
        params.put("new_phone",phone);
        params.put("token",SharedPreferencedUtils.getString("token"));

        HttpUtils.post(NewCodeActivity.this, "http://api.rideapp.example/home/User_Center/setNewPhone", params, new IhttpCallBack() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject obj) {
                // The stored number changes only here, so a failed attempt leaves the old number
                // in preferences.
                SharedPreferencedUtils.setString("phone", phone);
                ToastUtil.showShortSafe(obj.getString("msg"));
                Intent intent = new Intent(NewCodeActivity.this, SetUpDriverActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing SetUpDriverActivity in the
                // task, closing the screens above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the message is shown, and the typed code stays in the view.
                ToastUtil.showShortSafe(msg);
            }
        }); }

}
