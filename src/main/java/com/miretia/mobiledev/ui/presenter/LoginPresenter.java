/*
 * Handles phone sign-up: requesting a verification code and then submitting the registration form,
 * reporting to a LoginView. setSendCode posts the phone number, captcha and key. On status "1" it
 * stores the returned token in SharedPreferences and passes the uid to the view. setRegister posts
 * the form, parses a successful reply into RegisterBean and shows the server message otherwise.
 * Other presenters read the stored token later, so setSendCode has to succeed before their
 * requests.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.RegisterBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.view.LoginView;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;

public class LoginPresenter extends BasePresenter<LoginView> {
    private LoginView view;
    private Context mContext;
    private final NewLoadingDialog newLoadingDialog;
    private Gson gson = new Gson();

    public LoginPresenter(Context mContext, LoginView view) {
        this.view = view;
        this.mContext = mContext;
        newLoadingDialog = new NewLoadingDialog(mContext);
    }

    @Override
    public void stopNetWorkRequest() {
        OkGo.getInstance().cancelTag(mContext);
    }


    /**
     * The capatcha argument is sent under "captcha" and key under "cid".
     */
    public void setSendCode(String phone, String capatcha, String key) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phone);
        httpParams.put("captcha", capatcha);
        httpParams.put("cid", key);
        HttpUtils.post(mContext, "https://api.ridehail.example/home/Register/sendCode", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                String stringSend = object.toJSONString();
                // the response carries the session token, so only the status is logged
                LogUtils.e("验证码  --->  "+object.getString("status"));
                org.json.JSONObject obj = null;
                try {
                    // The fastjson object is serialized and parsed again with org.json; the "data"
                    // value is then read as text and parsed once more to reach token and uid.
                    obj = new org.json.JSONObject(stringSend);
                    if (obj.getString("status").equals("1")) {
                        String msgSend = obj.getString("data");
                        org.json.JSONObject objSend = new org.json.JSONObject(msgSend);
                        String token = objSend.getString("token");
                        String uid = objSend.getString("uid");
                        view.getUID(uid);
                        // The uid reaches the view before the token is saved, so a view reacting
                        // at once to getUID may still find an older token.
                        SharedPreferencedUtils.setString("token", token);
                    } else {
                        // An empty uid tells the view the code request failed.
                        view.getUID("");
                        ToastUtil.showShortSafe("发送失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showShortSafe(errorMsg);
            }
        });

    }

/*
* 注册
* */

    public void setRegister(HttpParams httpParams) {
        LogUtils.e("--> Register");
        HttpUtils.post(mContext, "https://api.ridehail.example/home/Register/register", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject object) {
                LogUtils.e(" -->  "+object.getString("status"));
                org.json.JSONObject ob = null;
                try {
                    ob = new org.json.JSONObject(object.toJSONString());
                    String status = ob.getString("status");
                    // Both "status" and "msg" must be present; if either is missing, the
                    // JSONException path runs and the view is not called.
                    String msg = ob.getString("msg");

                    if (status.equals("1")) {
                        RegisterBean bean = gson.fromJson(object.toJSONString(), RegisterBean.class);
                        view.getRegister("yes", bean);
                    } else {
                        // A refused registration shows the server's message; getRegister is called
                        // only on success.
                        ToastUtil.showShortSafe(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showShortSafe(errorMsg);
            }
        });
    }

}
