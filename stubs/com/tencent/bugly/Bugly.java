package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly. Crash reporting and upgrades are not rebuilt here: init does nothing.
 */
public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
