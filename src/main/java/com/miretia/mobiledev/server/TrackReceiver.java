/*
 * Keeps the CPU awake while the screen is off: on screen-off it acquires the wake lock passed in,
 * and on screen-on or unlock it releases it.
 */
package com.miretia.mobiledev.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * 鹰眼轨迹采集期间：锁屏时持有唤醒锁，亮屏或解锁后释放
 */
public class TrackReceiver extends BroadcastReceiver {

    private final PowerManager.WakeLock wakeLock;

    public TrackReceiver(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (wakeLock == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // The isHeld checks stop repeated broadcasts from acquiring twice or from releasing a
            // lock that is not held, which throws.
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
