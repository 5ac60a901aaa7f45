/*
 * Shows one vehicle's details passed in by the caller and lets the driver delete that vehicle on
 * the server. onCreate sets the layout, binds views and styles the status bar and toolbar. It then
 * calls initBundle, which copies the intent extras into the text views and shows the delete button
 * only when a vehicle id is present. A click on that button sends the id plus stored credentials,
 * and a reply with status "1" closes the page.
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

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆审核页面
 */
public class VehicleAuditDriverActivity extends BaseActivity {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate.
     */
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    Button btnDeleteVehicau;
    /**
     * Read from the extras in initBundle and sent by deleteCar as the id parameter.
     */
    private String vehicle_id;
    TextView tvCarPlateVehicau;
    TextView tvAddressVehicau;
    TextView tvNameVehicau;
    TextView tvDateVehicau;
    TextView tvCarModeVehicau;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.ac_vehicleaudit);
       // Must follow setContentView because the binding searches the decor view. It must also
       // precede initBundle, which writes into the bound views.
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

    @Override
    protected BasePresenter setPresenter() {
        // No presenter: this page calls the server itself in deleteCar.
        return null;
    }

    private void initBundle() {
        // Assumes the extras exist and carry the keys below. A missing bundle, a null vehicle_time
        // or a null vehicle_id throws further down.
        Bundle bundle = getIntent().getExtras();
        vehicle_id = bundle.getString("vehicle_id");
       String vehicle_name= bundle.getString("vehicle_name");
        bundle.getString("vehicle_color");
        String vehicle_number= bundle.getString("vehicle_number");
        String vehicle_address= bundle.getString("vehicle_address");
        String vehicle_owner= bundle.getString("vehicle_owner");
        String vehicle_time= bundle.getString("vehicle_time");

        tvCarModeVehicau.setText(vehicle_name);
        tvCarPlateVehicau.setText(vehicle_number);
        tvAddressVehicau.setText(vehicle_address);
        tvNameVehicau.setText(vehicle_owner);

        // vehicle_time is in seconds and is scaled to milliseconds before formatting, so
        // "1500000000" becomes 1500000000000 ms. A non-numeric or null value throws
        // NumberFormatException.
        tvDateVehicau.setText(DateUtil.getDateToString(Long.valueOf(vehicle_time)*1000,"yyyy-MM-dd"));
        // VehicleInformationActivity passes String.valueOf of an int id, so from that caller the
        // button is visible; only an empty id hides it.
        if (vehicle_id.equals("")){
            btnDeleteVehicau.setVisibility(View.GONE);
        }else {
            btnDeleteVehicau.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached through the binding's debounced listeners, which are registered only for back and
     * btn_delete_vehicau.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_delete_vehicau:
                deleteCar(vehicle_id);
                break;
        }
    }

    private void deleteCar(String vehicle_id) {
        // Without network nothing is sent and only a toast is shown.
        if (NetworkUtils.isAvailable(this)) {
            OkGo.<String>post("https://api.rides.example/home/User_Center/delCar").params("id", vehicle_id)
                    .params("driver_id", SharedPreferencedUtils.getString("driverID"))
                    .params("uid", SharedPreferencedUtils.getString("uid"))
                    .params("phone", SharedPreferencedUtils.getString("phone"))
                    .params("token", SharedPreferencedUtils.getString("token")).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        String status = jsonObject.getString("status");
                        String msg = jsonObject.getString("msg");
                        // The server's msg is shown for every parsable reply, success or not, so a
                        // successful delete shows two toasts before finishing.
                        ToastUtil.showShortSafe(msg);

                        if (status.equals("1")) {
                            ToastUtil.showShortSafe("删除成功");
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else
            ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
    }
}
