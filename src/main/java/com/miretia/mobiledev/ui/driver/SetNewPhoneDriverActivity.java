/*
 * Asks the driver for a new phone number, puts GraphicVerificationDialog in front of the request,
 * posts the number to a sendCode endpoint, then opens NewCodeActivity. The next button checks that
 * the field is not blank and shows the dialog. The dialog calls back setCodeListener, which reads
 * the field into phone and calls setSendCode. When the response status is "1", the returned token
 * is saved under "token", the dialog is dismissed and NewCodeActivity starts with the phone as an
 * extra.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.miretia.mobiledev.ui.dialog.GraphicVerificationDialog;
import com.miretia.mobiledev.utils.ActivityUtils;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public  class SetNewPhoneDriverActivity  extends BaseActivity implements GraphicVerificationDialog.codeListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.tv_content_newphone)
    TextView tvContentNewphone;
    @BindView(R.id.et_phone_newphone)
    EditText etPhoneNewphone;
    @BindView(R.id.tv_next_newphone)
    TextView tvNextNewphone;
    private GraphicVerificationDialog graphicVerificationDialog;
    /**
     * Assigned only in setCodeListener; the success callback reads this field, not the method
     * parameter, when it builds the next intent.
     */
    private String phone = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_newphone);
        ButterKnife.bind(this);


        // Registered in both ActivityUtils and MyApplication.driverActivlist; the settings
        // screen's logout clears the latter.
        ActivityUtils.addActivity(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setLightMode(this);
        title.setText("");


        // Created once and reused on each tap; results come back to this activity through
        // setCodeListener.
        graphicVerificationDialog = new GraphicVerificationDialog(this);
        graphicVerificationDialog.setCodeListener(this);

    }


    @Override
    protected BasePresenter setPresenter() {
        return null;
    }


    @OnClick({R.id.back, R.id.tv_next_newphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next_newphone:
                // Only blankness is checked: whitespace-only input counts as empty after trim, and
                // any other text opens the dialog.
                if (TextUtils.isEmpty(etPhoneNewphone.getText().toString().trim())) {
                    ToastUtil.showShortSafe("请输入新手机号");
                    return;
                }
                graphicVerificationDialog.show();
                break;
        }
    }

    @Override
    public void setCodeListener(String code) {
        // The number is read again when the dialog calls back, so any edit made while the dialog
        // was open is what gets sent.
        phone = etPhoneNewphone.getText().toString().trim();
        setSendCode(phone);

    }

    public void setSendCode(String phone) {
        // Returns with a toast before any request is made; the dialog is not dismissed in this
        // case.
        if (!NetworkUtils.isAvailable(SetNewPhoneDriverActivity.this)) {
            ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
            return;
        }


        OkGo.<String>post("https://api.ridehail.example/home/Register/sendCode")                    //请求方式和请求url
                .tag(this)                                           //请求的 tag, 主要用于取消对应的请求
                .params("phone", phone)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();

                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String status = jsonObject.getString("status");
                            // Any status other than the string "1" counts as failure; a missing
                            // status makes getString throw, which the catch below handles.
                            if (!status.equals("1")) {
                                ToastUtil.showShortSafe("发送失败");

                                return;
                            }
                            String data = jsonObject.getString("data");
                            // getString returns data as text, and that text is parsed a second
                            // time to pull out token.
                            String token = new JSONObject(data).getString("token");

                            ToastUtil.showShortSafe("发送验证码成功");
                            graphicVerificationDialog.dismiss();
                            // Overwrites any value saved earlier under the key "token".
                            SharedPreferencedUtils.setString("token", token);
                            Intent intent = new Intent(SetNewPhoneDriverActivity.this, NewCodeActivity.class);
                            intent.putExtra("phone", SetNewPhoneDriverActivity.this.phone);
                            startActivity(intent);

                        } catch (JSONException e) {
                            // A malformed body or a missing key only prints the stack trace; no
                            // toast is shown and the dialog stays open.
                            e.printStackTrace();
                        }

                    }
                });

    }
}
