/*
 * Queries the system ConnectivityManager for the active network. One check uses a caller-supplied
 * Context and the other uses MyApplication.appContext.
 */
package com.miretia.mobiledev.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.miretia.mobiledev.MyApplication;

/**
 * 网络工具类
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * 当前是否有可用网络
     */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as unavailable.
        return info != null && info.isAvailable();
    }

    /**
     * 当前网络是否已连接
     */
    public static boolean isConnected() {
        // Relies on MyApplication.appContext being set, so it cannot be used before the
        // application object has initialised it.
        NetworkInfo info = activeNetwork(MyApplication.appContext);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        // Going through getApplicationContext means the service lookup never ties itself to an
        // Activity context.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
