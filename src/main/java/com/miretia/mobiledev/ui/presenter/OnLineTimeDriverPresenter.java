/*
 * Fetches a driver's online time records and passes the parsed list to an OnLineDrView.
 * setTimeList takes no arguments because uid, phone, driver id and token are all read from shared
 * preferences, so those keys must be stored before it is called.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.OnLineBean;
import com.miretia.mobiledev.ui.view.OnLineDrView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class OnLineTimeDriverPresenter extends BasePresenter<OnLineDrView> {
    private Context mContext;
    private OnLineDrView onLineDrView;

    public OnLineTimeDriverPresenter(Context mContext, OnLineDrView onLineDrView) {
        this.mContext = mContext;
        this.onLineDrView = onLineDrView;
    }
    /**
     * Only a status of "1" reaches the view. Other statuses produce no call, and a transport
     * failure only shows a toast.
     */
    public void setTimeList(){
        HttpParams params=new HttpParams();
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("phone",SharedPreferencedUtils.getString("phone"));
        params.put("driver_id",SharedPreferencedUtils.getString("driverID"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(mContext,"https://api.ride-app.example/home/driver_center/getOnlieTimeForDriver", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                String status = object.getString("status");
                if (status.equals("1")){
                    // A new Gson is made for each response. The fastjson object is written back to
                    // text first, since Gson reads strings.
                    Gson gson=new Gson();
                    OnLineBean onLineBean = gson.fromJson(object.toJSONString(), OnLineBean.class);
                    List<OnLineBean.DataBean> data = onLineBean.getData();
                    onLineDrView.onTimeList(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });
    }

    @Override
    public void stopNetWorkRequest() {

    }
}
