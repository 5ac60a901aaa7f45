/*
 * Shows a driver's personal details (name, ID number, licence date and service cities), fetched
 * from the user-info endpoint each time the screen resumes. onCreate inflates the layout, binds
 * the views and styles the toolbar. onResume calls getInformation, whose callback fills the text
 * views on status "1" and shows a toast otherwise. onViewClicked closes the screen on back and
 * opens EmergencyContactActivity from the rl row.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.passenger.EmergencyContactActivity;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;

public class PersonalInforDriverActivity extends BaseActivity {
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    TextView tvNamePerson;
    TextView tvIdNumberPerson;
    TextView tvDatePerson;
    TextView tvCityPerson;
    RelativeLayout rl;
    private NewLoadingDialog newLoadingDialog;

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_personaldriver);
        // Must come after setContentView, because binding searches the inflated layout; without it
        // the field setup below would hit null views.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        // Adds this activity to the static driverActivlist held by MyApplication.
        MyApplication.driverActivlist.add(this);
        back.setImageResource(R.mipmap.white_back);
        title.setText("个人信息");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        newLoadingDialog = new NewLoadingDialog(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the details are reloaded each time, not only on
        // creation.
        getInformation();
    }

    private void getInformation() {
        // A fresh buffer is made for each request, so cities from an earlier load never carry
        // over.
        StringBuffer stringBuffer = new StringBuffer();
        HttpParams httpParams = new HttpParams();
        // uid, phone and token are read from shared preferences and sent together with the
        // request.
        httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
        httpParams.put("phone", SharedPreferencedUtils.getString("phone"));
        httpParams.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(this, "https://api.ridehail.example/home/User_Center/userInfo", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String status = jsonObject.getString("status");
                String data = jsonObject.getString("data");
                // Any status other than "1" shows only a toast, and the views keep their previous
                // text.
                if (status.equals("1")) {
                    org.json.JSONObject jsonObject1 = null;
                    try {
                        jsonObject1 = new org.json.JSONObject(data);
                        String ui_realname = jsonObject1.getString("ui_realname");
                        String ui_certificatesnum = jsonObject1.getString("ui_certificatesnum");
                        String di_licence_time = jsonObject1.getString("di_licence_time");
                        String di_sercity = jsonObject1.getString("di_sercity");
                        // di_sercity arrives as a string holding a JSON array, so it is parsed a
                        // second time, and each element is cast to String.
                        JSONArray jsonArray = new JSONArray(di_sercity);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String data1 = (String) jsonArray.get(i);
                            // Each city is prefixed with "-": for ["A","B"] the buffer becomes
                            // "-A-B" and is shown as "A-B". An empty array gives an empty label.
                            stringBuffer.append("-").append(data1);
                        }
                        tvNamePerson.setText(ui_realname);
                        tvIdNumberPerson.setText(ui_certificatesnum);
                        // di_licence_time is taken as seconds and multiplied by 1000 to get
                        // milliseconds; "2" becomes 2000 before it is formatted as yyyy-MM-dd.
                        tvDatePerson.setText(DateUtil.getDateToString(Long.valueOf(di_licence_time) * 1000, "yyyy-MM-dd"));
                        // drop the leading "-" separator
                        tvCityPerson.setText(stringBuffer.length() > 0 ? stringBuffer.substring(1, stringBuffer.length()) : "");
                    } catch (JSONException e) {
                        // All keys and the city array are parsed before any setText, so a missing
                        // key or a malformed array leaves the screen unchanged and the error is
                        // only logged.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortSafe("获取信息出错");
                }

            }


            @Override
            public void onFailure(String msg) {
                // Request failures show the message passed to the callback.
                ToastUtil.showShortSafe(msg);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl:
                Intent intent = new Intent(PersonalInforDriverActivity.this, EmergencyContactActivity.class);
                // Opens EmergencyContactActivity with the extra "type" set to "1".
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

}
