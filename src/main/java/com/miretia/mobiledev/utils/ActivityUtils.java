/*
 * Keeps a static list of activities in the order they were added, with no duplicates, and prunes
 * dead entries as it goes. addActivity removes destroyed entries before appending. getTopActivity
 * walks back from the newest entry and removes finishing or destroyed ones until it finds a live
 * one.
 */
package com.miretia.mobiledev.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈
 */
public class ActivityUtils {

    private static final List<Activity> activityStack = new ArrayList<>();

    private ActivityUtils() {
    }

    /**
     * 入栈，同时移除已销毁的页面
     */
    public static void addActivity(Activity activity) {
        // The walk goes backwards so that removing an index does not shift the entries still to be
        // checked.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).isDestroyed()) {
                activityStack.remove(i);
            }
        }
        // An activity already in the list keeps its old position; adding it again does not move it
        // to the top.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 最后打开且未关闭的页面，没有时为 null
     */
    public static Activity getTopActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // Finishing activities are removed too, so one that has called finish but is not yet
            // destroyed is never returned.
            if (activity.isFinishing() || activity.isDestroyed()) {
                activityStack.remove(i);
            } else {
                return activity;
            }
        }
        return null;
    }
}
