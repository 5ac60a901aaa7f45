/*
 * Asks the server which car types are available for a trip and passes the parsed result to a
 * SelectFragmentView. It also holds one reusable dialog that, when confirmed, posts an EventBus
 * message and closes.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.bean.SelectCarBean;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.view.SelectFragmentView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

public class SelectFragmentPresenter extends BasePresenter<SelectFragmentView> {
    private Context mContext;
    private SelectFragmentView view;
    private SingleCurrency singleCurrency;
    public SelectFragmentPresenter(Context mContext, SelectFragmentView view) {
        this.mContext = mContext;
        this.view = view;

    }

    public void onPreprice(String slog, String elog) {
    }

    /**
     * The dialog is created on first use and reused afterwards. Content, confirm text and listener
     * are set again on each call, so the latest message and handlers replace earlier ones.
     */
    private void showCityDialog(String msg) {
        if (singleCurrency == null) {
            singleCurrency = new SingleCurrency(mContext);
        }
        singleCurrency.setContent(msg);
        singleCurrency.setConfirm("确认");
        singleCurrency.show();
        singleCurrency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
            @Override
            public void setOnQr() {
                // Confirming posts EventMessage(0, "main") on the default EventBus before
                // dismissing; cancelling does nothing.
                EventBus.getDefault().post(new EventMessage(0,"main"));
                singleCurrency.dismiss();
            }

            @Override
            public void setOnQx() {

            }
        });
    }

    /**
     * slog and elog are sent as the start and end coordinates, while city and token come from
     * preferences.
     */
    public void onSelectCar(String slog,String elog) {
        String uid= SharedPreferencedUtils.getString("uid", "");
        String phone= SharedPreferencedUtils.getString("phone", "");
        HttpParams params=new HttpParams();
        params.put("city_name", SharedPreferencedUtils.getString("city"));
        params.put("type", "1");
        params.put("start_logandlat",slog);
        params.put("end_logandlat",elog);
        params.put("token", SharedPreferencedUtils.getString("token"));

        // uid and phone default to empty strings and are added only when both are present, so the
        // request still goes out without them.
        if (!StringUtils.isEmpty(uid)&&!StringUtils.isEmpty(phone)){

            params.put("uid",uid);
            params.put("phone",phone);
        }

        HttpUtils.post(mContext,"https://api.ride-app.example/home/open_city_car_Type/returnCarType", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The status field is not checked here: the whole response is parsed into
                // SelectCarBean, and the view always gets "yes".
                Gson gson=new Gson();
                SelectCarBean selectCarBean = gson.fromJson(jsonObject.toJSONString(),SelectCarBean.class);
                view.onSelectCar("yes",selectCarBean);
            }

            @Override
            public void onFailure(String s) {
                ToastUtil.showShortSafe(s);
            }
        });
    }

    @Override
    public void stopNetWorkRequest() {

    }
}
