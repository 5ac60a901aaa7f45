/*
 * Keeps a running seconds counter and reports it once per second as HH:mm:ss text through a
 * TimeBack callback. setTime seeds the counter and reports it at once. start schedules a
 * self-reposting Runnable on a Handler, and stop cancels it. onResume and onStop only control
 * delivery, so the counter keeps advancing while delivery is paused.
 */
package com.miretia.mobiledev.utils;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */

public class TimeOnLineUtils {
    private static TimeOnLineUtils instance;
    /**
     * Created with no Looper argument, so it binds to the thread that first calls getInstance, and
     * that thread must have a Looper.
     */
    private Handler mHandler = new Handler();
    private TimeBack timeBack;


    public static synchronized TimeOnLineUtils getInstance() {
        if (instance == null) {
            instance = new TimeOnLineUtils();
        }
        return instance;
    }

    public void start() {
        // Removing first keeps repeated start() calls from running two tick chains at once.
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);
    }

    public void stop() {
        mHandler.removeCallbacks(mRunnable);
    }

    private boolean isResume = true;

    public void onResume() {
        isResume = true;
    }

    public void onStop() {
        isResume = false;
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (timeBack != null && isResume) {
                setRegexTimeString();
            }
            // Advances even while delivery is paused, so the time shown after onResume has caught
            // up.
            currentSecond++;
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    private TimeOnLineUtils() {
    }


    private long currentSecond;

    public void setTime(long second) {
        // subtract 8 hours so the seconds format as elapsed time under a UTC+8 default time zone
        currentSecond = second - 8 * 3600;
        // Reports at once; e.g. 3725 s is stored as -25075, which formats as 01:02:05 under a
        // UTC+8 default zone.
        setRegexTimeString();
    }

    private void setRegexTimeString() {
        // HH wraps after 24 hours, so longer durations start again from 00.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        String s = format.format(new Date(currentSecond * 1000));
        if (timeBack != null) {
            timeBack.onFormatHMS(s);
        }
    }


    public void setTimeBack(TimeBack timeBack) {
        this.timeBack = timeBack;
    }

    public interface TimeBack {
        void onFormatHMS(String time);
    }

}
