/*
 * Does no work itself and offers no binding; returning START_STICKY asks the system to recreate
 * the service after killing it, so the process stays alive while the service is started.
 */
package com.miretia.mobiledev.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 司机出车期间的保活服务：被系统回收后自动重启
 */
public class MyKeepLiveService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
