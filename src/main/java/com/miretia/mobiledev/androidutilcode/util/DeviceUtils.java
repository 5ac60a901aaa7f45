/*
 * Reads device details from android.os.Build; getModel trims the model name and turns a null into
 * an empty string, while getSDKVersionName returns the release string as it is.
 */
package com.miretia.mobiledev.androidutilcode.util;

import android.os.Build;

/**
 * 设备信息
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 设备型号，如 "MI 8"
     */
    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim();
    }

    /**
     * 系统版本名，如 "9"
     */
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }
}
