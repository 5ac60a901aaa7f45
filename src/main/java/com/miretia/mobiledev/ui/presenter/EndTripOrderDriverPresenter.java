/*
 * Fetches the details of one order for the driver's end-of-trip screen. setOrderInfo builds the
 * request from the order id, phone and uid plus the token stored in SharedPreferences. It parses a
 * successful reply into OrderDetailsBean and reports "yes" or "no" to EndTripOrderDriverView.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.OrderDetailsBean;
import com.miretia.mobiledev.ui.view.EndTripOrderDriverView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

/**
 * 结束行程 司机端
 */

public class EndTripOrderDriverPresenter extends BasePresenter<EndTripOrderDriverView> {
    private EndTripOrderDriverView view;
    private Context mContext;
    private Gson gson = new Gson();

    public EndTripOrderDriverPresenter(Context mContext, EndTripOrderDriverView view) {
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void stopNetWorkRequest() {
        OkGo.getInstance().cancelTag(mContext);
    }

    /**
     * The token is read at call time, so it must already be stored, as LoginPresenter.setSendCode
     * does after a successful code request.
     */
    public void setOrderInfo(String oi_id, String  phone, String uid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", oi_id);
        httpParams.put("phone",phone);
        httpParams.put("uid", uid);
        httpParams.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(mContext, "https://api.ridehail.example/home/User_center/orderInfo", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                // Status "1" yields the parsed bean; any other status reports "no" with a null
                // bean.
                if (object.getString("status").equals("1")) {
                    OrderDetailsBean bean = gson.fromJson(object.toJSONString(), OrderDetailsBean.class);
                    view.orderDetails("yes", bean);
                } else {
                    view.orderDetails("no", null);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A transport failure only shows a toast; orderDetails is not called then.
                ToastUtil.showShortSafe(errorMsg);
            }
        });
    }
}
