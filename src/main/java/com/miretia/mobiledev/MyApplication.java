/*
 * Keeps process-wide state for the app: on startup it stores the application context, opens the
 * private "track_conf" preferences, initialises ToastUtils and registers an activity lifecycle
 * callback. The callback records the most recently created or resumed activity in currentActivity
 * and clears it only when that same activity is destroyed, so getActivity() returns the foreground
 * page or null. The static activity lists and the order-type flag are filled and read by other
 * code.
 */
package com.miretia.mobiledev;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Set once in onCreate from getApplicationContext(), so it is null before the Application is
     * created and never refers to an activity.
     */
    public static Context appContext;
    /**
     * 行程中的司机页面
     */
    public static List<Activity> activities = new ArrayList<>();
    /**
     * 乘客端页面
     */
    public static List<Activity> userActivitylist = new ArrayList<>();
    /**
     * 司机端页面
     */
    public static List<Activity> driverActivlist = new ArrayList<>();
    /**
     * 0 实时单 1 预约单
     */
    public static int isRealTimeReservation = 0;

    private static Activity currentActivity;

    /**
     * 鹰眼轨迹状态
     */
    public SharedPreferences trackConf;
    public boolean isRegisterReceiver = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        trackConf = getSharedPreferences("track_conf", MODE_PRIVATE);
        ToastUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared by identity so that destroying a page that is no longer current, such
                // as one lower in the stack, leaves the newer page recorded.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /**
     * 当前在前台的页面
     */
    public static Activity getActivity() {
        return currentActivity;
    }
}
