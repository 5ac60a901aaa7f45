/*
 * Shows one vehicle's details, handed in through Intent extras, and lets the driver delete that
 * vehicle on the server. onCreate sets the layout, binds the views and styles the status bar and
 * toolbar. initBundle then fills the text views and decides whether the delete button shows.
 * onViewClicked either closes the screen or sends the delete request with the id kept in
 * vehicle_id, and the screen closes when the server answers with status "1".
 */
package com.miretia.mobiledev.ui.driver;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class CarAuditSuccessActivity extends BaseActivity {

    ImageView back;
    TextView title;

    Toolbar baseToolbar;
    TextView tvCarModeCar;
    TextView tvCarPlateCar;
    TextView tvAddressCar;
    TextView tvNameCar;
    TextView tvDateCar;
    Button btnDeleteCar;
    /**
     * Filled from the "vehicle_id" extra in initBundle and read later when delete is tapped.
     */
    private String vehicle_id = "";

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_caraudit);
        // Must follow setContentView, because the binding finds the views under the window's decor
        // view; the view fields stay null until this call returns.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        MyApplication.driverActivlist.add(this);
        back.setImageResource(R.mipmap.white_back);
        title.setText("我的车辆");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        initBundle();
    }

    private void initBundle() {
        // Expects extras that include at least is_now_car: without extras bundle is null, and a
        // missing is_now_car makes the equals call below throw.
        Bundle bundle = this.getIntent().getExtras();
        vehicle_id = bundle.getString("vehicle_id");
        String vehicle_name = bundle.getString("vehicle_name");
        String vehicle_color = bundle.getString("vehicle_color");
        String vehicle_number = bundle.getString("vehicle_number");
        String vehicle_address = bundle.getString("vehicle_address");
        String vehicle_owner = bundle.getString("vehicle_owner");
        String vehicle_time = bundle.getString("vehicle_time");
        String is_now_car = bundle.getString("is_now_car");
        // Only a value of exactly "1" hides the delete button; any other string shows it.
        if (is_now_car.equals("1")) {
            btnDeleteCar.setVisibility(View.GONE);
        } else {
            btnDeleteCar.setVisibility(View.VISIBLE);
        }
        tvCarModeCar.setText(vehicle_name);
        tvCarPlateCar.setText(vehicle_number);
        tvAddressCar.setText(vehicle_address);
        tvNameCar.setText(vehicle_owner);
        // vehicle_time holds seconds and is scaled to milliseconds, so "60" becomes 60000. A null
        // or non-numeric value lands in the catch, and tvDateCar is left unset.
        try {
            long time = Long.valueOf(vehicle_time);
            String time2 = DateUtil.getDateToString(time * 1000, "yyyy-MM-dd");
            tvDateCar.setText(time2);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.btn_delete_car:
                //删除
                deleteCar(vehicle_id);
                break;
        }
    }

    /**
     * Sends the vehicle id together with driver_id, uid, phone and token, each read from
     * SharedPreferencedUtils under that same key.
     */
    private void deleteCar(String vehicle_id) {
        HttpParams params = new HttpParams();
        params.put("id", vehicle_id);
        params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(this, "http://api.carhail.example/home/User_Center/delCar", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Any status other than "1" leaves the screen open without a message.
                if (jsonObject.getString("status").equals("1")) {
                    //删除成功
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMeg) {
                // The failure message is shown as a short toast, and the screen stays open.
                ToastUtil.showShortSafe(errorMeg);
            }
        });
    }
}
