/*
 * Lets a driver read and set an order mode through two backend calls, and reports each outcome to
 * ModeSetView as "yes" or "no". A status of "1" counts as success, and the read call also maps the
 * response onto ModeSetBean. Request failures are shown as a toast.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.ModeSetBean;
import com.miretia.mobiledev.ui.view.ModeSetView;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

public class ModeSetPreseenter extends BasePresenter<ModeSetView> {
    private Context mContent;
    private ModeSetView view;
    private Gson gson = new Gson();

    public ModeSetPreseenter(Context mContent, ModeSetView view) {
        this.mContent = mContent;
        this.view = view;
    }

    @Override
    public void stopNetWorkRequest() {
        // Cancels OkGo requests tagged with mContent. The view stays attached here.
        OkGo.getInstance().cancelTag(mContent);
    }


    /**
     * Any status other than "1", including a missing one, is reported as "no".
     */
    public void setMode(HttpParams params) {
        HttpUtils.post(mContent, "https://api.ridehail.example/home/Driver_Center/setOrderPattern", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                String status = json.getString("status");
                if (status.equals("1")) {
                    view.setModeStatus("yes");
                } else {
                    view.setModeStatus("no");
                }
            }

            @Override
            public void onFailure(String exception) {
                ToastUtil.showShortSafe(exception);
            }
        });
    }

    /**
     * The whole response, not only its data field, is converted back to JSON text and mapped onto
     * ModeSetBean with Gson. The view gets a null bean whenever the status is not "1".
     */
    public void getDriverMode(HttpParams params) {
        HttpUtils.post(mContent, "https://api.ridehail.example/home/driver_center/getOrderPattern", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                String status = json.getString("status");
                if (status.equals("1")) {
                    ModeSetBean bean = gson.fromJson(json.toJSONString(), ModeSetBean.class);
                    view.setModeBean("yes", bean);
                } else {
                    view.setModeBean("no", null);
                }
            }

            @Override
            public void onFailure(String exception) {
                ToastUtil.showShortSafe(exception);
            }
        });
    }
}
