/*
 * Lists a driver's vehicles in item_vehicle rows with a Glide-loaded picture, plate, name, review
 * icon, service-type tag and a default-vehicle checkbox. Clicking the checkbox on a reviewed car
 * that is not yet the default posts a set-default request. The request carries the car and driver
 * ids plus the stored phone, uid and token. The result goes back as "1" or "2" through the
 * listener registered with setonCheckboxStatus. Unreviewed cars are refused with a toast, and a
 * click on the current default's box is undone.
 */
package com.miretia.mobiledev.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.CarListDriverBean;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

/**
 * Description: 车辆设置列表数据适配器
 */
public class VehicleInformationAdapter extends BaseQuickAdapter<CarListDriverBean.DataBean, BaseViewHolder> {
    /**
     * Assigned only through setonCheckboxStatus and read inside the request's success callback.
     */
    private onCheckboxStatus checkboxStatus;

    public VehicleInformationAdapter() {
        super(R.layout.item_vehicle);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListDriverBean.DataBean item) {
        ImageView iv_carImage_vehicle = helper.getView(R.id.iv_carImage_vehicle);
        TextView tv_carMode_vehicle = helper.getView(R.id.tv_carMode_vehicle);
        TextView tv_carPlate_vehicle = helper.getView(R.id.tv_carPlate_vehicle);
        ImageView iv_status_vehicle = helper.getView(R.id.iv_status_vehicle);
        ImageView iv_cat_tag = helper.getView(R.id.iv_cat_tag);
        CheckBox cb_default_vehicle = helper.getView(R.id.cb_default_vehicle);

        String car_type_info = item.getCar_type_info();
        String plate_number = item.getPlate_number();
        String car_name = item.getCar_name();
        int status = item.getStatus();
        int is_now_car = item.getIs_now_car();
        String servecar_type = item.getServecar_type();

        // The same drawable serves as placeholder and error image, so a slow or failing
        // car_type_info load still shows the default car. into() on a reused view drops the
        // earlier row's request.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.defualt_car).
                placeholder(R.mipmap.defualt_car);
        Glide.with(mContext)
                .load(car_type_info)
                .apply(options)
                .into(iv_carImage_vehicle);

        tv_carPlate_vehicle.setText(plate_number);
        tv_carMode_vehicle.setText(car_name);
        // The box mirrors only the server's is_now_car value, where 1 marks the current default.
        if (is_now_car==1) {
            cb_default_vehicle.setChecked(true);
        } else {
            cb_default_vehicle.setChecked(false);
        }
        if (status == 2) {//已经审核
            iv_status_vehicle.setImageResource(R.mipmap.item_audit_success);
        } else {//等待审核
            iv_status_vehicle.setImageResource(R.mipmap.item_audit);
        }
        // "11" has its own tag alongside types 1–4. Other values clear the tag, and a null type
        // throws.
        switch (servecar_type) {//1普通专车 2出租车 3商务专车 4新能源
            case "1":
                iv_cat_tag.setImageResource(R.mipmap.ordinary_tag);
                break;
            case "2":
                iv_cat_tag.setImageResource(R.mipmap.taxi_tag);
                break;
            case "3":
                iv_cat_tag.setImageResource(R.mipmap.purpose_tag);
                break;
            case "4":
                iv_cat_tag.setImageResource(R.mipmap.energy_tag);
                break;
            case "11":
                iv_cat_tag.setImageResource(R.mipmap.cj_img);
                break;
            default:
                iv_cat_tag.setImageDrawable(null);
                break;
        }

        //默认checkbox
        cb_default_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckBox toggles its own checked state before onClick runs, so each branch below
                // sets the final state explicitly.
                if (status == 2) {//只能设置已审核的
                    if (is_now_car==1) {//如果已经设置默认车辆
                        // Reversing the toggle just made leaves the current default's box exactly
                        // as it was before the click.
                        if (!cb_default_vehicle.isChecked()) {
                            cb_default_vehicle.setChecked(true);
                        } else {
                            cb_default_vehicle.setChecked(false);
                        }
                    } else {//未设置默认车辆时
                        // The box is unchecked while the request is pending, and this adapter
                        // never re-checks it itself. Showing the new default depends on the row
                        // being rebound with is_now_car equal to 1.
                        cb_default_vehicle.setChecked(false);
                        int id = item.getId();
                        int driver_id = item.getDriver_id();
                        // The entry's car and driver ids are sent together with the phone, uid and
                        // token read from shared preferences under those keys.
                        HttpParams params = new HttpParams();
                        params.put("car_id", id);
                        params.put("driver_id", driver_id);
                        params.put("phone", SharedPreferencedUtils.getString("phone"));
                        params.put("uid", SharedPreferencedUtils.getString("uid"));
                        params.put("token", SharedPreferencedUtils.getString("token"));
                        HttpUtils.post(mContext, "https://api.carservice.example/home/User_Center/setCar", params, new IhttpCallBack() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                // The server's msg is toasted in both cases. A status of "1"
                                // forwards "1" to the listener, and any other status string
                                // forwards "2".
                                String status1 = jsonObject.getString("status");
                                String msg = jsonObject.getString("msg");
                                ToastUtil.showShortSafe(msg);
                                if (status1.equals("1")) {
                                    checkboxStatus.setOnCheck("1");
                                } else {
                                    checkboxStatus.setOnCheck("2");//点击回调
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                // A failed request only shows the error text. The listener is not
                                // called and the box stays unchecked.
                                ToastUtil.showShortSafe(error);
                            }
                        });
                    }

                } else {
                    // Any status other than 2 undoes the toggle to unchecked and explains with a
                    // toast, and no request is sent.
                    cb_default_vehicle.setChecked(false);
                    ToastUtil.showShortSafe("审核车辆中，不可设置");
                }
            }
        });

    }


    /**
     * 实现该方法来监听checkbox点击
     */
    public void setonCheckboxStatus(onCheckboxStatus checkboxStatus) {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.checkboxStatus = checkboxStatus;
    }

    //定义回调
    public interface onCheckboxStatus {
        /**
         * Receives "1" when the server accepted the new default, and "2" when it answered with any
         * other status.
         */
        void setOnCheck(String status);
    }
}
