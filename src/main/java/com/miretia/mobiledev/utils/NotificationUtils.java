/*
 * Posts an ongoing notification with a fixed title and text when certain request results arrive.
 * The class is a lazily created singleton, so the context from the first getInstance call is kept
 * for the life of the process and later contexts are ignored. onShowNotification picks one of two
 * builders by API level. Both builders post under id 2, so a repeat call replaces the visible
 * notification instead of adding another.
 */
package com.miretia.mobiledev.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.miretia.mobiledev.R;

public class NotificationUtils {
    private static NotificationUtils instance = null;
    private NotificationManager manager;
    private final Context context;

    /**
     * Creates the instance only on the first call and returns the same object afterwards.
     */
    public static NotificationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationUtils(context);
        }
        return instance;
    }

    private NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * Only the pairs (0, 0) and (10006, 12003) show the notification; any other pair does nothing.
     * API 27 and above use createNotificationChannel, while 26 and below, including 26 itself, use
     * showNotification.
     */
    public void onShowNotification(int reqType, int statusCode) {
        if (reqType == 0 && statusCode == 0) {
            if (Build.VERSION.SDK_INT > 26) {
                createNotificationChannel();
            } else {
                showNotification();
            }
        }
        if (reqType == 10006 && statusCode == 12003) {
            if (Build.VERSION.SDK_INT > 26) {
                createNotificationChannel();
            } else {
                showNotification();
            }
        }
    }

    /**
     * 显示通知栏
     */
    private void showNotification() {
        // 1.建立通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context.getApplicationContext());
        builder.setSmallIcon(R.mipmap.logo);// 设置通知的图标
        builder.setContentTitle("示例应用");
        builder.setContentText("轨迹上传中....");

        // 设置为false，点击不会自动取消
        builder.setAutoCancel(false);
        // 设置为常驻通知
        builder.setOngoing(true);

        // 2.获取通知管理者
        manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Id 2 is shared with createNotificationChannel, so either path replaces a notification
        // posted by the other.
        manager.notify(2, builder.build());// 发布通知
    }

    /**
     * 显示通知栏
     */
    private void createNotificationChannel() {
        manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(context.getApplicationContext())
                .setContentTitle("示例应用")
                .setContentText("轨迹上传中....")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo))
                .setAutoCancel(false)
                .build();
        // Setting FLAG_ONGOING_EVENT on the built notification has the same effect as
        // setOngoing(true) in showNotification: the notification stays until it is cancelled in
        // code.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        manager.notify(2, notification);
    }
}
