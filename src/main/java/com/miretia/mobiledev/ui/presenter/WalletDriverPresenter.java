/*
 * Posts the given parameters to UriApi.WeekMonthMoney and passes the result to the
 * WalletDriverView. When the response status is "1", the whole JSON is mapped to a BarChartBean
 * and sent with "yes"; any other status sends "no" and null. A network failure shows a short toast
 * and does not call the view. stopNetWorkRequest cancels every OkGo request tagged with this
 * presenter's context.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.BarChartBean;
import com.miretia.mobiledev.ui.view.WalletDriverView;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

/**
 * 司机钱包：本周、本月收入
 */
public class WalletDriverPresenter extends BasePresenter<WalletDriverView> {
    private Context mContext;
    private WalletDriverView view;
    /**
     * The response arrives as a fastjson object, so it is written back to text with toJSONString
     * for Gson to map onto BarChartBean.
     */
    private Gson gson = new Gson();

    public WalletDriverPresenter(Context mContext, WalletDriverView view) {
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void stopNetWorkRequest() {
        OkGo.getInstance().cancelTag(mContext);
    }

    public void getIncomesummaryThisMonth(HttpParams httpParams) {
        HttpUtils.post(mContext, UriApi.WeekMonthMoney, httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                // fastjson's getString turns a numeric status into its text, so both 1 and "1"
                // match here.
                if (object.getString("status").equals("1")) {
                    BarChartBean bean = gson.fromJson(object.toJSONString(), BarChartBean.class);
                    view.getBarChartBean("yes", bean);
                } else {
                    view.getBarChartBean("no", null);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Only a toast is shown; the view gets no callback, so any loading state it shows
                // stays as it is.
                ToastUtil.showShortSafe(errorMsg);
            }
        });
    }
}
