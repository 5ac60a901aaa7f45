/*
 * Runs the two requests of a withdrawal screen, each with parameters built by the caller. The
 * first reads the bank account holder name and balance; the second submits a withdrawal. Results
 * reach the PutForwardView as a "yes"/"no" flag plus any values read from the response.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.view.PutForwardView;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;

public class PutForwardPresenter extends BasePresenter<PutForwardView> {
    private final NewLoadingDialog newLoadingDialog;
    public Context mContext;
    private PutForwardView view;
    public PutForwardPresenter(Context mContext, PutForwardView putForwardView) {
        this.mContext = mContext;
        this.view = putForwardView;
        newLoadingDialog=new NewLoadingDialog(mContext);
    }

    /**
     * On status "1", the "data" field is read as text and parsed again with org.json to pull
     * user_name and balance. Any other status gives "no" with two empty strings.
     */
    public void getBankUser(HttpParams params){
        HttpUtils.post(mContext,"https://api.ride-app.example/home/user_center/getBankUser", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                String status = object.getString("status");
                if (status.equals("1")){
                    String data = object.getString("data");
                    try {
                        org.json.JSONObject jsonObject=new org.json.JSONObject(data);
                        String user_name = jsonObject.getString("user_name");
                        String balance = jsonObject.getString("balance");
                        view.getBack("yes",user_name,balance);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    view.getBack("no","","");
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });
    }

    /**
     * The message shown is read from inside the "data" object, not the top level. A success always
     * reports "yes"; a failure reports "no" before showing its toast.
     */
    public void withdrawDeposit(HttpParams params){
        HttpUtils.post(mContext,"https://api.ride-app.example/home/user_center/withdrawDeposit",params,new IhttpCallBack(){
            @Override
            public void onSuccess(JSONObject object) {
                JSONObject jsonObject = object.getJSONObject("data");
                String msg = jsonObject.getString("msg");
                ToastUtil.showShortSafe(msg);
                view.getTx("yes");
            }

            @Override
            public void onFailure(String msg) {
                view.getTx("no");
                ToastUtil.showShortSafe(msg);
            }
        });
    }

    @Override
    public void stopNetWorkRequest() {
        // Cancels pending OkGo requests tagged with the stored context.
        OkGo.getInstance().cancelTag(mContext);
    }
}
