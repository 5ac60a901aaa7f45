/*
 * Result callback for HttpUtils.post that receives either parsed JSON data or an error message
 * string.
 */
package com.miretia.mobiledev.http;

import com.alibaba.fastjson.JSONObject;

public interface IhttpCallBack {
    void onSuccess(JSONObject data);
    void onFailure(String error);
}
