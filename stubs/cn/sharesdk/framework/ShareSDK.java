package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK. Its share services are not rebuilt here: every platform hands the share
 * to Android's own share chooser.
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform();
    }

    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
