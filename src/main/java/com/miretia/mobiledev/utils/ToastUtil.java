/*
 * Shows toasts with the application context and keeps at most one of this class's own toasts
 * visible, through the shared sToast. showShortSafe posts to the main looper, so it can be called
 * from any thread. showShort, showLong and cancel touch Toast directly and belong on the main
 * thread. show(Object) passes the message to the ToastUtils library instead, so sToast does not
 * track it.
 */
package com.miretia.mobiledev.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.miretia.mobiledev.MyApplication;

public class ToastUtil {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void show(Object msg) {
        ToastUtils.show(msg);
    }

    /**
     * 任意线程调用，切到主线程显示短吐司
     */
    public static void showShortSafe(final CharSequence text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast(text, Toast.LENGTH_SHORT);
            }
        });
    }

    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * 取消正在显示的吐司
     */
    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void showToast(CharSequence text, int duration) {
        // Cancelling first means a new message replaces the previous one instead of queuing behind
        // it.
        cancel();
        sToast = Toast.makeText(MyApplication.appContext, text, duration);
        sToast.show();
    }
}
