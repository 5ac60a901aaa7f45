/*
 * Drives the driver home screen with three independent server calls whose results reach
 * DriversHomeView callbacks or toasts. setMessage fetches the driver's order-taking state into a
 * HomeDriverBean. setOutCar switches the driver online or offline and passes the caller's
 * isOutColl value back to the view. setNowOrder loads the driver's current orders and asks the
 * view for a tip dialog when one is flagged as current.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.HangAirBean;
import com.miretia.mobiledev.ui.bean.HomeDriverBean;
import com.miretia.mobiledev.ui.view.DriversHomeView;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

/**
 * 司机端主页
 */

public class DriversHomePresenter extends BasePresenter<DriversHomeView> {
    private Context mContext;
    private DriversHomeView view;

    private Gson gson = new Gson();

    public DriversHomePresenter(Context mContext, DriversHomeView view) {
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void stopNetWorkRequest() {
        OkGo.getInstance().cancelTag(mContext);
    }


    /*获取司机接单状态*/
    public void setMessage(HttpParams httpParams) {
        HttpUtils.post(mContext, "http://api.ridehail.example/home/Driver_center/getMessage", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                // A status other than "1" is ignored here: no callback and no toast.
                if (object.getString("status").equals("1")) {
                    HomeDriverBean bean = gson.fromJson(object.toJSONString(), HomeDriverBean.class);
                    view.getMessage("yes", bean);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showShortSafe(errorMsg);
            }
        });
    }

    /*司机 上下线*/
    public void setOutCar(HttpParams httpParams, final String isOutColl) {
        HttpUtils.post(mContext, "http://api.ridehail.example/home/Driver_Center/setOutCar", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                if (object.getString("status").equals("1")) {
                    view.getOutCar("yes", isOutColl);
                } else {
                    ToastUtil.showShortSafe(object.getString("msg"));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Transport errors are toasted unless isOutColl is "3", in which case the failure
                // stays silent.
                if (!isOutColl.equals("3")) {
                    ToastUtil.showShortSafe(errorMsg);
                }

            }
        });
    }


    /*获取司机当前订单*/
    public void setNowOrder(HttpParams httpParams) {
        HttpUtils.post(mContext, "http://api.ridehail.example/home/Driver_center/nowOrder", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                LogUtils.e("setNowOrder" + object.toJSONString());
                if (object.getString("status").equals("1")) {
                    HangAirBean bean = gson.fromJson(object.toJSONString(), HangAirBean.class);
                    // The loop stops at the first order with oi_is_now equal to 1, so flags [0, 1,
                    // 1] show the dialog once per response.
                    for (HangAirBean.DataBean dataBean : bean.getData()) {
                        int oiIsNow = dataBean.getOi_is_now();
                        if (oiIsNow == 1) {
                            view.showTipDialog();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only the exact text "无订单 " with its trailing space is kept silent; any other
                // message, including it without the space, is toasted.
                if (!"无订单 ".equals(errorMsg))
                    ToastUtil.showShortSafe(errorMsg);
            }
        });
    }

}
