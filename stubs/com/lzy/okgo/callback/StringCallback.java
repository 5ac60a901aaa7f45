package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/**
 * Replaces OkGo 3.x's com.lzy.okgo.callback.StringCallback: the body as text, in the charset the
 * response names (UTF-8 if none).
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
