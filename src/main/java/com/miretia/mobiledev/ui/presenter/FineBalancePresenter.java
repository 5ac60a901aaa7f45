/*
 * Loads the user's balance log and passes it to a FineBalanceView. getBankList posts the caller's
 * parameters, parses a status "1" reply into FineBalanceBean and reports "yes". Any other status
 * or a transport failure reports "no" with null. onDestroy detaches the view through the
 * BasePresenter methods.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.FineBalanceBean;
import com.miretia.mobiledev.ui.view.FineBalanceView;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

public class FineBalancePresenter extends BasePresenter<FineBalanceView> {
    private Context mContext;
    private FineBalanceView view;
    private Gson gson = new Gson();

    public FineBalancePresenter(Context mContext, FineBalanceView view) {
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void stopNetWorkRequest() {
        OkGo.getInstance().cancelTag(mContext);
    }


    public void getBankList(HttpParams httpParams) {
        HttpUtils.post(mContext, "http://api.ridehail.example/home/user_center/balanceLog", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                LogUtils.e("--> getBankList "+object.toJSONString());
                if (object.getString("status").equals("1")) {
                    FineBalanceBean bean = gson.fromJson(object.toJSONString(), FineBalanceBean.class);
                    view.getFineBean("yes", bean);
                }else {
                    view.getFineBean("no", null);
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showShortSafe(errorMsg);
                // Unlike the other presenters, a transport failure also reports "no", so each
                // completed request ends in one getFineBean call.
                view.getFineBean("no", null);
            }
        });
    }

    /**
     * Detaching only when a view is attached makes repeated calls harmless.
     */
    public void onDestroy() {
        if (isViewAttached()) {
            detachView();
        }
    }
}
