/*
 * Wraps one shared Gson instance so JSON strings can be parsed into a given class without building
 * a Gson for each call.
 */
package com.miretia.mobiledev.androidutilcode.subutil;

import com.google.gson.Gson;

/**
 * Gson 解析
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
