/*
 * Runs one OkGo GET or POST to url with mCommonParams, showing a loading dialog while it runs, and
 * parses the reply with fastjson. The reply is routed by its "status" field: "0" goes to onFailure
 * with msg, "2" opens a one-button dialog, and any other value goes to onSuccess. Confirming that
 * dialog clears stored preferences, finishes the tracked activities, stops the socket and opens
 * MainActivity. The caller must set url and mCommonParams before calling get() or post().
 */
package com.miretia.mobiledev.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public abstract class BaseHttp {

    public HttpParams mCommonParams;
    public String url;

    private Activity mContext;

    private final NewLoadingDialog newLoadingDialog;
    private final SingleCurrency singleCurrency;
    private Context context;

    public BaseHttp(Context context) {
        this.context = context;
        // Both dialogs are bound to the activity that MyApplication reports when this object is
        // built, not to the context passed in. The isFinishing checks use that same activity,
        // while the passed context is used only to start MainActivity.
        mContext = MyApplication.getActivity();
        newLoadingDialog = new NewLoadingDialog(mContext);
        singleCurrency = new SingleCurrency(mContext);
    }

    /**
     * 父类get请求
     */
    public void get() {
        // Both get and post share the single stringCallback, so the same status handling applies
        // to each HTTP method.
        GetRequest<String> getRequest = OkGo.<String>get(url).params(mCommonParams);
        getRequest.execute(stringCallback);
    }

    /**
     * 父类post请求
     */
    public void post() {
        PostRequest<String> postRequest = OkGo.<String>post(url).params(mCommonParams);
        postRequest.execute(stringCallback);
    }

    // 请求数据统一封装接口
    private StringCallback stringCallback = new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
            // A body that fastjson cannot parse comes back as null, so a reply such as "abc" with
            // code 200 becomes the failure text "数据解析失败code: 200 body: abc".
            JSONObject jsonObject = parse(response.body());
            if (jsonObject == null) {
                callOnFailure("数据解析失败code: " + response.code() + " body: " + response.body());
            } else {
                // Status is compared through toString, so a numeric 0 and the string "0" both
                // match. For example, {"status":0,"msg":"x"} calls onFailure("x").
                if (jsonObject.get("status").toString().equals("0")) {
                    callOnFailure(jsonObject.get("msg").toString());
                } else if (jsonObject.get("status").toString().equals("2")) {
                    // For status "2" neither onSuccess nor onFailure is called; the loading
                    // dialog is dismissed before the login dialog opens.
                    newLoadingDialog.dismiss();
                    onMoreLogin(jsonObject.get("msg").toString());
                } else {
                    // Any status other than "0" or "2", such as "1" or "3", is treated as success,
                    // and the whole object is handed to onSuccess.
                    callOnSuccess(jsonObject);
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // Message and code are joined with no separator, so a 404 reply gives text like "Not
            // Found404".
            callOnFailure(response.message() + response.code());
            Log.e("TAG", "base http onError " + response.message() + response.code());
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
            try {
                // The dialog is shown only while its activity is still live. An exception from
                // show is logged and swallowed, so the request still runs.
                if (!mContext.isFinishing()) {
                    newLoadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("--->  e " + e.toString());
            }
        }
    };

    /**
     * 调用成功回调
     *
     * @param jsonObject
     */
    private void callOnSuccess(JSONObject jsonObject) {
        // Dismissing before the subclass callback means the dialog is closed even if onSuccess
        // throws.
        newLoadingDialog.dismiss();
        onSuccess(jsonObject);
    }

    /**
     * 调用失败回调
     *
     * @param error
     */
    private void callOnFailure(String error) {
        newLoadingDialog.dismiss();
        onFailure(error);
    }

    /**
     * 数据解析jsonobject
     *
     * @param response
     * @return
     */
    private JSONObject parse(String response) {
        try {
            // A parse exception is swallowed and turned into null, which onSuccess reports as a
            // data-parse failure.
            JSONObject jsonObject = JSON.parseObject(response);
            return jsonObject;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 抽象方法，成功回调
     *
     * @param data
     */
    public abstract void onSuccess(JSONObject data);

    /**
     * 可复写方法，失败回调
     *
     * @param error
     */
    public void onFailure(String error) {
    }

    /**
     * The isShowing check keeps repeated status "2" replies from stacking dialogs. The cancel
     * button only dismisses, while confirm dismisses and then clears the session. If showing the
     * dialog throws, clean runs at once without asking the user.
     */
    private void onMoreLogin(String msg) {
        try {
            if (!mContext.isFinishing()) {
                if (!singleCurrency.isShowing()) {
                    singleCurrency.setContent(msg);
                    singleCurrency.setConfirm("知道了");
                    singleCurrency.show();
                    singleCurrency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
                        @Override
                        public void setOnQx() {
                            singleCurrency.dismiss();
                        }

                        @Override
                        public void setOnQr() {
                            singleCurrency.dismiss();
                            clean();
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            clean();
            LogUtils.e("--->  e" + e.toString());
        }
    }

    /**
     * First the internal preferences are cleared. The isUserDriver flag then picks which activity
     * list is finished. Both branches stop the socket and start MainActivity from the
     * constructor's context.
     */
    private void clean() {
        SystemUtils.cleanInternalSP(MyApplication.appContext);
        if (!SharedPreferencedUtils.getBoolean("isUserDriver", false)) {
            for (int i = 0; i < MyApplication.userActivitylist.size(); i++) {
                MyApplication.userActivitylist.get(i).finish();
            }
            //退出socket
            OkSocketUtils.stopSocket();
            //关闭程序返回主页面
            context.startActivity(new Intent(context, MainActivity.class));
        } else {
            for (int i = 0; i < MyApplication.driverActivlist.size(); i++) {
                MyApplication.driverActivlist.get(i).finish();
            }
            //退出socket
            OkSocketUtils.stopSocket();
            //关闭程序返回主页面
            context.startActivity(new Intent(context, MainActivity.class));
        }
        // Both flags are written false only after the activities are finished and MainActivity is
        // started.
        SharedPreferencedUtils.setBoolean("isUserDriver", false);
        SharedPreferencedUtils.setBoolean("log_status", false);
    }


}
