/*
 * Lets a passenger pick one of three cancellation reasons and sends it for an order. The radio
 * group's listener stores the chosen reason text in content. The confirm handler refuses to send
 * while content is empty; otherwise it posts the order id, the reason and the uid, phone and token
 * from SharedPreferencedUtils to the reason-of-cancellation endpoint. A successful response closes
 * the screen, and a failure shows the returned message and keeps the screen open for another try.
 * CancelTripActivity_ViewBinding assigns title, radioGroup and confirm and routes the back and
 * confirm clicks.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RadioGroup;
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

public class CancelTripActivity extends BaseActivity {

    /**
     * Stays "" until a radio button is checked, which blocks confirmation.
     */
    private String content = "";
    /**
     * Defaults to "" when the launching intent has no order_id, and is then sent as an empty
     * value.
     */
    private String order_id = "";
    TextView title;
    RadioGroup radioGroup;
    Button confirm;
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
    RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any other checked id, such as -1 after the selection is cleared, leaves the previous
            // reason in place.
            switch (checkedId) {
                case R.id.radio1:
                    content = "行程改变，暂时取消";
                    break;
                case R.id.radio2:
                    content = "长时间未接单";
                    break;
                case R.id.radio3:
                    content = "司机额外收费";
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_trip);
        MyApplication.userActivitylist.add(this);
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(this);
        title.setText("取消行程");
        // radioGroup is assigned only by the ButterKnife.bind call above, so this must come after
        // it.
        radioGroup.setOnCheckedChangeListener(listener);
        Intent intent = getIntent();
        if (intent.getStringExtra("order_id") != null){
            order_id = intent.getStringExtra("order_id");
        }else {
            order_id = "";
        }
    }

    public void onBackClicked() {
        finish();
    }

    public void onConfirmClicked() {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(content)){
            setCancellingCause(order_id, content);
        }else {
            ToastUtil.showShortSafe("请选择取消原因");
        }
    }


    /**
     * The parameters shadow the fields of the same names; onConfirmClicked passes those fields in.
     */
    public void setCancellingCause(String order_id, String content) {
        HttpParams params = new HttpParams();
        // new boolean[0] is an empty varargs array, so the put's optional flag keeps its default.
        params.put("order_id", order_id, new boolean[0]);
        params.put("content", content, new boolean[0]);
        params.put("uid",SharedPreferencedUtils.getString("uid"), new boolean[0]);
        params.put("phone", SharedPreferencedUtils.getString("phone"), new boolean[0]);
        params.put("token", SharedPreferencedUtils.getString("token"), new boolean[0]);
        HttpUtils.post(this, "https://api.ride-service.example/home/order_user/reasonOfCancellation", params, new IhttpCallBack() {

            @Override
            public void onSuccess(JSONObject response) {
                // The response body is not read; any success simply closes the screen.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });
    }


}
