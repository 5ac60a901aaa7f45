/*
 * OkGo string callback that tags each request with the fragment or activity and passes the raw
 * reply text to onSuccess(String). A body containing "<div id=" is taken as an HTML reply and only
 * shown as a toast. Transport errors get a toast chosen by exception type.
 */
package com.miretia.mobiledev.http;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 对于返回值时字符串的情况以及不确定返回值是json还是字符串，可以使用该回调
 */
public abstract class StringDialogCallback extends StringCallback {

    private Dialog progressDialog;

    private Activity activity;
    private Fragment fragment;

    public StringDialogCallback(Activity activity) {
        this.activity = activity;
    }

    public StringDialogCallback(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        if (fragment != null) {
            request.tag(fragment);
        } else {
            request.tag(activity);
        }
        onStart();
    }

    @Override
    public void onSuccess(Response<String> response) {
        String data = response.body();
        try {
            // A null body makes contains throw a NullPointerException. That is caught below and
            // ends with only the "数据错误" toast.
            if (data.contains("<div id=")) {
                ToastUtil.showShort("后台接口返回了html标签");
            } else {
                onSuccess(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh Response carries the exception into onError, so failures from a subclass
            // reach the same handling as transport errors.
            Response errorResponse = new Response();
            errorResponse.setException(e);
            onError(errorResponse);
            ToastUtil.showShort("数据错误, 请退出重登...");
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        Throwable throwable = response.getException();
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // The body is never parsed here, so there is no JSON branch, and exception types not
        // listed show no toast.
        if (throwable instanceof UnknownHostException) {//找不到主机
            ToastUtil.showShort("找不到主机,请检查请求连接");
        } else if (throwable instanceof ConnectException) {//网络连接失败
            ToastUtil.showShort("网络连接失败,请检查网络");
        } else if (throwable instanceof SocketTimeoutException) {//网络请求超时
            ToastUtil.showShort("网络请求超时");
        } else if (throwable instanceof HttpException) {//服务端响应码404,500
            ToastUtil.showShort("服务端响应码404或500");
        } else if (throwable instanceof StorageException) {//sd卡问题
            ToastUtil.showShort("请检查sd卡权限");
        } else if (throwable instanceof IllegalStateException) {
            ToastUtil.showShort("未知错误");
        }
    }

    /**
     * Hook for subclasses that runs after the request has been tagged.
     */
    public void onStart() { }

    public abstract void onSuccess(String data);

}
