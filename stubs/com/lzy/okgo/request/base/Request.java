/*
 * Unlike OkGo 3.x's Request, this builder takes no headers, cache mode or retry count, and adds
 * none of OkGo's common params or headers, so each call goes out exactly as built here, and only
 * once.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.LocalRedirect;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Replaces OkGo 3.x's request builder (com.lzy.okgo.request.base.Request): url, params and tag,
 * then execute(callback) runs the call on okhttp's threads. The url goes through LocalRedirect.
 * HTTP 404 and 5xx reach onError with an HttpException; any other answer is converted by the
 * callback and reaches onSuccess.
 */
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        if (params != null) {
            this.params = params;
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The okhttp request for this url (already redirected) and the params. */
    protected abstract okhttp3.Request.Builder generateRequest(String url);

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest(LocalRedirect.url(url)).tag(tag).build());
                } catch (RuntimeException e) {
                    callback.onError(Response.<T>error(e, null));
                    callback.onFinish();
                    return;
                }
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (!call.isCanceled()) {
                            deliverError(main, callback, e, null);
                        }
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response rawResponse) {
                        try {
                            int code = rawResponse.code();
                            if (code == 404 || code >= 500) {
                                deliverError(main, callback, new HttpException(code, rawResponse.message()), rawResponse);
                                return;
                            }
                            final Response<T> response;
                            try {
                                response = Response.success(callback.convertResponse(rawResponse), rawResponse);
                            } catch (Throwable e) {
                                if (!call.isCanceled()) {
                                    deliverError(main, callback, e, rawResponse);
                                }
                                return;
                            }
                            if (call.isCanceled()) {
                                return;
                            }
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(response);
                                    callback.onFinish();
                                }
                            });
                        } finally {
                            rawResponse.close();
                        }
                    }
                });
            }
        });
    }

    private static <T> void deliverError(Handler main, final AbsCallback<T> callback, Throwable e, okhttp3.Response rawResponse) {
        final Response<T> response = Response.error(e, rawResponse);
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
