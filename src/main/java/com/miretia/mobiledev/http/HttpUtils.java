/*
 * Static entry points that first check connectivity, and on no network show a toast and return
 * without sending anything. post adapts BaseHttp to an IhttpCallBack, while getApi and
 * getStringApi hand the request straight to a DialogCallback or StringDialogCallback. All three
 * send POST requests.
 */
package com.miretia.mobiledev.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

public class HttpUtils {
    public static void post(Context context, final String url, HttpParams params, final IhttpCallBack callBack) {
        // Unlike the two methods below, this check uses the passed context with isAvailable rather
        // than isConnected.
        if (!NetworkUtils.isAvailable(context)) {
            ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
            return;
        }
        // Only onSuccess and onFailure are forwarded, so a status "2" reply is handled inside
        // BaseHttp and never reaches callBack.
        BaseHttp baseHttp = new BaseHttp(context) {
            @Override
            public void onSuccess(JSONObject data) {
                callBack.onSuccess(data);
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }
        };
        baseHttp.url = url;
        baseHttp.mCommonParams = params;
        baseHttp.post();
    }

    public static <T> void getApi(String url, HttpParams params, DialogCallback<T> dialogCallback) {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showShort("未检测到可用网络,请检查网络");
            return;
        }
        // The name says get, but the request is a POST whose reply is parsed into T by the
        // DialogCallback.
        OkGo.<T>post(url).params(params).execute(dialogCallback);
    }

    public static void getStringApi(String url, HttpParams params, StringDialogCallback stringDialogCallback) {
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showShort("未检测到可用网络,请检查网络");
            return;
        }
        OkGo.<String>post(url).params(params).execute(stringDialogCallback);
    }
}
