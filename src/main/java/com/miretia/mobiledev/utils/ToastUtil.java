package com.miretia.mobiledev.utils;

import com.hjq.toast.ToastUtils;

public class ToastUtil {

    /**
     * Passes msg unchanged to the ToastUtils library.
     */
    public static void show(Object msg) {
        ToastUtils.show(msg);
    }
}
