package com.miretia.mobiledev.http;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

/**
 * OkGo callback that turns the reply body into the subclass's type argument T with Gson, then
 * hands it to onSuccess(T). Each request is tagged with the fragment or activity, so OkGo can
 * cancel it by that tag. A reply whose status is not "1", a failed parse, or an exception from
 * onSuccess all end in onError, which shows a toast chosen by exception type. convertResponse runs
 * on a worker thread, and the other callbacks run on the UI thread.
 */
public abstract class DialogCallback<T> extends AbsCallback<T> {

    private Dialog progressDialog;

    private Activity activity;
    private Fragment fragment;

    private Type type;

    public DialogCallback(Activity activity) {
        this.activity = activity;
    }

    public DialogCallback(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The fragment takes precedence as the tag. A cancel by tag therefore has to use the
        // fragment when the callback was built from one.
        if (fragment != null) {
            request.tag(fragment);
        } else {
            request.tag(activity);
        }
        onStart();
    }

    @Override
    public void onSuccess(Response<T> response) {
        T data = response.body();
        try {
            // An exception thrown by the subclass is wrapped in a new Response and routed through
            // onError, and the "数据错误" toast follows. For a NullPointerException this toast is the
            // only one shown, because onError has no text for that type.
            onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            Response<T> errorResponse = new Response<>();
            errorResponse.setException(e);
            onError(errorResponse);
            ToastUtil.showShort("数据错误, 请稍后重试...");
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        Throwable throwable = response.getException();
        if (throwable != null) {
            LogUtils.e(throwable);
            throwable.printStackTrace();
        }
        // Only the toast text depends on the exception type. An unlisted exception, as from a
        // status other than "1" below, shows no toast.
        if (throwable instanceof JsonSyntaxException) {//Gson 解析失败
            ToastUtil.showShort("Gson 解析异常");

        } else if (throwable instanceof UnknownHostException) {//找不到主机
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
        } else if (throwable instanceof NullPointerException) {
        }
        LogUtils.e(response.message());
    }

    /**
     * 该方法是子线程处理，不能做ui相关的工作
     * 主要作用是解析网络返回的 response 对象,生产onSuccess回调中需要的数据对象
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // A missing body skips parsing, and null is returned as the data.
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        T data = null;
        Gson gson = new Gson();
        // The body stream can be read only once, so the text is kept in json for both parse
        // attempts below.
        String json = body.string();
        //获取泛型类型
        Type genType = getClass().getGenericSuperclass();
        // The cast needs a concrete generic subclass. For example, new
        // DialogCallback<UserBean>(this){...} yields UserBean as the target type.
        type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        try {
            // The first pass reads only the BaseBean fields to check status. The second pass
            // parses the same text into the full target type.
            BaseBean bean = gson.fromJson(json, BaseBean.class);
            // Only status "1" produces data. Any other status throws, so OkGo delivers it to
            // onError on the UI thread.
            if ("1".equals(bean.getStatus())) {
                data = gson.fromJson(json, type);
            } else {
                throw new Exception("status: " + bean.getStatus());
            }
        } catch (JsonSyntaxException e) {
            // This path is reached when the text does not fit BaseBean. Because this runs on a
            // worker thread, an HTML reply is reported by posting a toast to the main looper after
            // 1000 ms.
            String response2 = json;
            if (response2.contains("<div id=")) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "后台接口返回了html标签", Toast.LENGTH_LONG).show();
                    }
                },1000);
            }
            // Every "{}" becomes "[]" before the retry, so {"list":{}} parses as {"list":[]}. If
            // the retry fails too, its JsonSyntaxException reaches onError and shows "Gson 解析异常".
            response2 = response2.replace("{}","[]");
            data = new Gson().fromJson(response2, type);
        }
        return data;
    }

    /**
     * 该方法是UI线程，可以做ui操作
     * 当网络请求开始的时候调用
     */
    public void onStart() { }

    /**
     * 成功时被回调，传递的参数就是 #convertResponse 方法返回的类型<T></>
     * @param data
     */
    public abstract void onSuccess(T data);

}
