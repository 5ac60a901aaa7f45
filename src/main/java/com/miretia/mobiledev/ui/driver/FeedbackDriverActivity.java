/*
 * Shows a dark-styled feedback screen where a driver types text and sends it, with identity values
 * saved in SharedPreferencedUtils, to a feedback endpoint. ButterKnife.bind fills the view fields
 * during onCreate, and taps on the back icon and the submit button come back through
 * onViewClicked. A successful post shows a thanks toast and closes the screen; a failure shows the
 * returned message and leaves the typed text in place for another try.
 */
package com.miretia.mobiledev.ui.driver;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FeedbackDriverActivity extends BaseActivity {


    /**
     * These fields are assigned from outside by the binding class, so they stay non-private and
     * are null until ButterKnife.bind runs.
     */
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    EditText etContentFeedback;
    Button btnApplyFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_feedbackdriver);
        // Must follow setContentView and come before the lines below, which dereference the bound
        // fields that are still null until here.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("意见反馈");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
    }

    @Override
    protected BasePresenter setPresenter() {
        // No presenter is used; the request goes straight through HttpUtils.
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_apply_feedback:
                String feedbackContent = getText(etContentFeedback);
                // Null or zero-length input sends nothing and only prompts the driver with a
                // toast.
                if (!TextUtils.isEmpty(feedbackContent)) {
                    setFeedback(feedbackContent);
                } else {
                    ToastUtil.showShortSafe("请输入您的宝贵和建议");
                }
                break;
        }
    }

    public void setFeedback(String feedbackContent) {

        // The stored values go out under the keys uid, phone, driver_id and token, next to the
        // text; the saved driver ID is read under driverID but sent as driver_id.
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        params.put("text", feedbackContent);
        params.put("token",SharedPreferencedUtils.getString("token"));
        HttpUtils.post(this, "http://api.mobility.example/home/driver_center/feedback", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                ToastUtil.showShortSafe("感谢您的反馈");
                // The screen closes only on success, so the entered text survives a failed
                // request.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });

    }

}
