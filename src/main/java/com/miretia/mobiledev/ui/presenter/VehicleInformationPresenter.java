/*
 * Fetches a list of car records using parameters built by the caller, and passes the parsed list
 * to a VehicleInformationView with a "yes"/"no" flag.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.CarListDriverBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.view.VehicleInformationView;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class VehicleInformationPresenter extends BasePresenter<VehicleInformationView> {
    private Context mContext;
    private final Gson gson;
    private VehicleInformationView view;
    private NewLoadingDialog newLoadingDialog=null;

    public VehicleInformationPresenter(Context mContext, VehicleInformationView view) {
        this.mContext = mContext;
        this.view = view;
        gson=new Gson();
        newLoadingDialog=new NewLoadingDialog(mContext);
    }

    public void CarList(HttpParams params) {
        HttpUtils.post(mContext, "https://api.ride-app.example/home/User_center/myCar", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                String status = object.getString("status");
                // Status "1" gives "yes" with the parsed list, and other statuses make no view
                // call. A transport failure shows a toast and gives "no" with null.
                if (status.equals("1")){
                    CarListDriverBean carListDriverBean = gson.fromJson(object.toJSONString(), CarListDriverBean.class);
                    List<CarListDriverBean.DataBean> data = carListDriverBean.getData();
                    view.getBean("yes",data);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
                view.getBean("no",null);

            }
        });
    }

    @Override
    public void stopNetWorkRequest() {
        // Cancels pending OkGo requests tagged with the stored context.
        OkGo.getInstance().cancelTag(mContext);
    }
}
