/*
 * Lists the driver's vehicles, routes each entry to a detail page, and starts the add-vehicle flow
 * from a selection dialog. Every onResume, and every setOnCheck("1") from the adapter, queues
 * getMessageList on the RecyclerView, which asks a presenter for the list. The presenter answers
 * through getBean, which fills the adapter or shows the empty view. The add button shows
 * SelectDialog, and an EventBus "VehicleDir" event carrying 1, 2 or 3 then opens
 * NewAddingVehiclesDriverActivity with that value as addKey.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.adapter.VehicleInformationAdapter;
import com.miretia.mobiledev.ui.bean.CarListDriverBean;
import com.miretia.mobiledev.ui.bean.VehicleInformationBean;
import com.miretia.mobiledev.ui.dialog.SelectDialog;
import com.miretia.mobiledev.ui.presenter.VehicleInformationPresenter;
import com.miretia.mobiledev.ui.view.VehicleInformationView;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆信息页面
 */
public class VehicleInformationActivity extends BaseActivity<VehicleInformationPresenter> implements VehicleInformationView, VehicleInformationAdapter.onCheckboxStatus {

    ImageView back;
    TextView title;
    TextView tvAddVehic;
    RecyclerView rvVehic;
    Toolbar baseToolbar;
    /**
     * Created once in initRvBase and reused. The add button shows it, and it is dismissed after a
     * VehicleDir event opens the add page.
     */
    private SelectDialog selectDialog;
    private VehicleInformationAdapter vehicleInformationAdapter;
    private List<VehicleInformationBean> vehicleInformationBeans;
    /**
     * Empty-state view inflated once; getBean attaches it when the list is null or empty.
     */
    private View no_data;

    @Override
    protected VehicleInformationPresenter setPresenter() {
        return new VehicleInformationPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_vehicleinfor);
        // Binding must follow setContentView, and initRvBase below needs rvVehic to be bound.
        ButterKnife.bind(this);
        // Registered here so dialog choices can arrive as VehicleDir events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        //修改返回按钮颜色
        back.setImageResource(R.mipmap.white_back);
        title.setText("我的车辆");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2f303a"));
        initRvBase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after a detail page, such as
        // VehicleAuditDriverActivity after a delete, finishes and this page returns.
        getMessageList();
    }

    private void initRvBase() {
        selectDialog = new SelectDialog(this);
        // Passing the parent with attachToRoot false gives no_data layout params from the
        // RecyclerView's parent without adding it there. The adapter places it later as its empty
        // view.
        no_data = LayoutInflater.from(VehicleInformationActivity.this).inflate(R.layout.ly_empty_data, (ViewGroup) rvVehic.getParent(), false);
        // 创建线性布局
        rvVehic.setLayoutManager(new LinearLayoutManager(this));
        rvVehic.addItemDecoration(new DividerGridItemDecoration(this, 0, 20, Color.parseColor("#f5f5f5")));
        // 设置适配器
        vehicleInformationAdapter = new VehicleInformationAdapter();
        vehicleInformationAdapter.setonCheckboxStatus(this);
        rvVehic.setAdapter(vehicleInformationAdapter);

        vehicleInformationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list last set by
                // getBean.
                CarListDriverBean.DataBean dataBean = vehicleInformationAdapter.getData().get(position);
                int id = dataBean.getId();
                String car_name= dataBean.getCar_name();
                String color= dataBean.getColor();
                String plate_number= dataBean.getPlate_number();
                dataBean.getPlace_of_origin();
                String owner= dataBean.getOwner();
                String car_time= dataBean.getCar_time();
                int status = dataBean.getStatus();
                int is_now_car = dataBean.getIs_now_car();
                Intent intent = new Intent();
                // Status 2 opens CarAuditSuccessActivity, and any other status opens
                // VehicleAuditDriverActivity. Both get the same string extras, with the int id and
                // is_now_car turned into strings and the city sent as vehicle_address. Since
                // vehicle_id is String.valueOf an int it is never empty, so the audit page shows
                // its delete button. car_time must be a seconds count that the audit page can
                // parse as a long.
                if (status == 2) {
                    intent.setClass(VehicleInformationActivity.this, CarAuditSuccessActivity.class);
                    Bundle data = new Bundle();
                    data.putString("vehicle_id", String.valueOf(id));
                    data.putString("vehicle_name", car_name);
                    data.putString("vehicle_color", color);
                    data.putString("vehicle_number", plate_number);
                    data.putString("vehicle_address", dataBean.getCity());
                    data.putString("vehicle_owner", owner);
                    data.putString("vehicle_time", car_time);
                    data.putString("is_now_car",String.valueOf(is_now_car));
                    intent.putExtras(data);
                } else {
                    intent.setClass(VehicleInformationActivity.this, VehicleAuditDriverActivity.class);
                    Bundle data = new Bundle();
                    data.putString("vehicle_id", String.valueOf(id));
                    data.putString("vehicle_name", car_name);
                    data.putString("vehicle_color", color);
                    data.putString("vehicle_number", plate_number);
                    data.putString("vehicle_address", dataBean.getCity());
                    data.putString("vehicle_owner", owner);
                    data.putString("vehicle_time", car_time);
                    data.putString("is_now_car",String.valueOf(is_now_car));
                    intent.putExtras(data);
                }

                VehicleInformationActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Only back and tv_add_vehic are handled; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_add_vehic:
                selectDialog.show();
                break;
        }
    }

    /**
     * POSTING runs the handler on the posting thread, so the dialog is dismissed and the activity
     * started on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventMessage event) {
        if ("VehicleDir".equals(event.getKey())) {
            // getMessage is cast to int, so a VehicleDir message that is not an Integer throws.
            // Values other than 1, 2 and 3 are ignored and leave the dialog open. For example, 2
            // starts NewAddingVehiclesDriverActivity with addKey "2".
            if ((int) event.getMessage() == 1) {
                Bundle bundles = new Bundle();
                bundles.putString("addKey", "1");
                intentActivity(this, NewAddingVehiclesDriverActivity.class, bundles);
                selectDialog.dismiss();
            }
            if ((int) event.getMessage() == 2) {
                Bundle bundles = new Bundle();
                bundles.putString("addKey", "2");
                intentActivity(this, NewAddingVehiclesDriverActivity.class, bundles);
                selectDialog.dismiss();
            }
            if ((int) event.getMessage() == 3) {
                Bundle bundles = new Bundle();
                bundles.putString("addKey", "3");
                intentActivity(this, NewAddingVehiclesDriverActivity.class, bundles);
                selectDialog.dismiss();
            }
        }
    }

    /**
     * 更新车辆list 获取状态 更新列表
     */
    @Override
    public void setOnCheck(String onCheck) {

        // Any other value leaves the list as it is. "1" reruns onResume, whose getMessageList
        // reloads the list.
        if (onCheck.equals("1")) {
            onResume();
        }
    }

    private void getMessageList() {
        // Posting defers the request until the main thread's queue reaches it. The null check
        // skips loading when the views are not bound.
        if (rvVehic != null) {
            rvVehic.post(new Runnable() {
                @Override
                public void run() {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                    httpParams.put("phone", SharedPreferencedUtils.getString("phone"));
                    httpParams.put("uid", SharedPreferencedUtils.getString("uid"));
                    httpParams.put("token", SharedPreferencedUtils.getString("token"));
                    // setPresenter builds a new VehicleInformationPresenter for each request. The
                    // request carries driver_id, phone, uid and token read from shared
                    // preferences.
                    setPresenter().CarList(httpParams);
                }
            });

        }
    }

    @Override
    public void getBean(String action, List<CarListDriverBean.DataBean> dataBeans) {

        // Any action other than "yes" leaves the list unchanged.
        if (action.equals("yes")) {
            if (dataBeans != null) {
                // A non-empty result replaces the adapter data. An empty result clears the rows and
                // sets no_data as the empty view. A null result only sets no_data as the empty view.
                if (dataBeans.size() != 0) {
                    // Clearing first stops rows from a previous load being duplicated when addData
                    // appends.
                    vehicleInformationAdapter.getData().clear();
                    vehicleInformationAdapter.addData(dataBeans);
                    vehicleInformationAdapter.notifyDataSetChanged();
                } else {
                    vehicleInformationAdapter.setNewData(null);
                    vehicleInformationAdapter.setEmptyView(no_data);
                }
            } else
                vehicleInformationAdapter.setEmptyView(no_data);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate so the bus no longer delivers events to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
