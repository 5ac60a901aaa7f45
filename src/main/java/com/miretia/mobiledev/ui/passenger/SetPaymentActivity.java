/*
 * Collects a new six-digit payment password twice and posts it with the stored credentials and the
 * "code" extra from the launching intent. A TextWatcher on both fields updates the shared
 * isConfirm flag after each edit, and the confirm button sends only while that flag is true. A
 * successful reply returns to SetUpDriverActivity and finishes this screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.ui.driver.SetUpDriverActivity;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last step of changing the payment code, after the SMS code: the new 6-digit code twice, then
 * saved on the server with the SMS code, which the server checks, and back to the settings.
 */
public class SetPaymentActivity extends BaseActivity {
    ImageView back;
    TextView title;
    EditText tvSetPass;
    EditText tvAgainPass;
    TextView tvError;
    TextView tvConfirm;
    /**
     * Starts false, so confirm does nothing until both fields have been edited to the same six
     * characters.
     */
    private boolean isConfirm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_setpayment);
        ButterKnife.bind(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        title.setText("设置支付密码");
        // One watcher serves both fields, so editing either one re-checks the pair.
        tvSetPass.addTextChangedListener(passText);
        tvAgainPass.addTextChangedListener(passText);
    }

    TextWatcher passText = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The first field must be exactly six characters and equal to the second. "123456"
            // twice gives true; "12345" twice gives false because of its length.
            isConfirm = getText(tvSetPass).length() == 6 && getText(tvSetPass).equals(getText(tvAgainPass));
            // The error text is visible whenever the pair is invalid, including while the user is
            // still typing.
            tvError.setVisibility(isConfirm ? View.GONE : View.VISIBLE);
            tvConfirm.setBackgroundResource(isConfirm ? R.drawable.tv_orange_newphone : R.drawable.tv_newphone);
        }
    };

    public void onViewClicked() {
        finish();
    }

    /**
     * When the pair is invalid the tap is silently ignored; the error text is already showing.
     */
    public void onConfirmClicked() {
        if (isConfirm) {
            setPayment(getText(tvSetPass));
        }
    }

    public void setPayment(String password) {
        // Without a network, only a toast is shown and nothing is sent.
        if (NetworkUtils.isAvailable(this)) {
            // The request is tagged with this activity so it can be found by that tag.
            OkGo.<String>post(UriApi.SetNewPhone)
                    .params("uid", SharedPreferencedUtils.getString("uid"))
                    .params("phone", SharedPreferencedUtils.getString("phone"))
                    .params("token", SharedPreferencedUtils.getString("token"))
                    .params("pay_password", password)
                    .params("code", getIntent().getStringExtra("code"))
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                // The server message is shown whatever the status.
                                ToastUtil.showShortSafe(object.getString("msg"));
                                // Only status "1" leaves this screen.
                                if (object.getString("status").equals("1")) {
                                    Intent intent = new Intent(SetPaymentActivity.this, SetUpDriverActivity.class);
                                    // CLEAR_TOP with SINGLE_TOP reuses an existing
                                    // SetUpDriverActivity in the task and closes the screens above
                                    // it, instead of opening a second copy.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            } catch (JSONException e) {
                                // A body that is not valid JSON is only logged; the user sees no
                                // message.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShortSafe(UriApi.NETWORK_NO);
        }
    }

    /**
     * This screen has no presenter, so it returns null.
     */
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
