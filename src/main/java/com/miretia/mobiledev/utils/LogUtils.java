/*
 * Wraps android.util.Log so that each message is tagged with the calling class, method and line,
 * and all logging can be switched off at once. Every public method first checks the shared isDebug
 * switch, then builds a tag with generateTag, whose stack lookup only works when it is called
 * directly from one of these public methods. The d, e and i methods that take text drop null or
 * empty messages and split long ones into pieces of at most 3072 characters; v, w and wtf hand
 * their text straight to Log.
 */
package com.miretia.mobiledev.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log统一管理类
 */
public class LogUtils {

    /**
     * The private constructor leaves the class usable only through its static members.
     */
    private LogUtils() {
    }

    /**
     * Shared by every logging method. When it is false they return before building a tag, so no
     * stack trace is captured.
     */
    private static boolean isDebug = true;// 是否需要打印bug
    /**
     * Set this to null or empty to get tags without the prefix and colon.
     */
    public static String customTagPrefix = "TAG"; // 自定义tag前缀

    public static void isDebug(boolean isDebug){
        LogUtils.isDebug=isDebug;
    }

    private static String generateTag() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[2];
        String callerClazzName = stackTraceElement.getClassName();
        // Keeps only the simple class name after the last dot. With no dot, lastIndexOf gives -1
        // and the whole name is kept.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        String tag = String.format("%s.%s(L:%d)", callerClazzName, stackTraceElement.getMethodName(), stackTraceElement.getLineNumber());
        tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":" + tag;
        return tag;
    }

    public static void d(String content) {
        if (!isDebug) return;
        String tag = generateTag();
        // Null or empty messages are dropped without any output.
        if(tag==null || tag.length() == 0 || content==null || content.length() == 0){
            return;
        }
        // Messages over 3072 characters go out in slices under the same tag. For 7000 characters
        // the loop logs 3072 and then 3072, and the remaining 856 are logged after the loop.
        if (content .length() > 1024 * 3) {//大于3k，就分成多段打印
            while (content.length() > 1024 * 3) {
                String bigData = content.substring(0, 1024 * 3);
                content = content.substring(1024 * 3);
                Log.d(tag, bigData);
            }
            Log.d(tag, content);
        } else {
            Log.d(tag, content);
        }
    }

    public static void d(String content, Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();
        if(tag==null || tag.length() == 0 || content==null || content.length() == 0){
            return;
        }
        if (content .length() > 1024 * 3) {//大于3k，就分成多段打印
            while (content.length() > 1024 * 3) {
                String bigData = content.substring(0, 1024 * 3);
                content = content.substring(1024 * 3);
                Log.d(tag, bigData);
            }
            Log.d(tag, content);
        } else {
            Log.d(tag, content);
        }
    }

    public static void e(String content) {
        if (!isDebug) return;
        String tag = generateTag();
        if(tag==null || tag.length() == 0 || content==null || content.length() == 0){
            return;
        }
        if (content .length() > 1024 * 3) {//大于3k，就分成多段打印
            while (content.length() > 1024 * 3) {
                String bigData = content.substring(0, 1024 * 3);
                content = content.substring(1024 * 3);
                Log.e(tag, bigData);
            }
            Log.e(tag, content);
        } else {
            Log.e(tag, content);
        }
    }

    public static void e(String content, Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();
        if(tag==null || tag.length() == 0 || content==null || content.length() == 0){
            return;
        }
        if (content .length() > 1024 * 3) {//大于3k，就分成多段打印
            while (content.length() > 1024 * 3) {
                String bigData = content.substring(0, 1024 * 3);
                content = content.substring(1024 * 3);
                Log.e(tag, bigData);
            }
            Log.e(tag, content);
        } else {
            Log.e(tag, content);
        }
    }

    /**
     * Logs only the throwable with an empty message. There is no empty check here because there is
     * no text to test.
     */
    public static void e(Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();

        Log.e(tag, "", tr);
    }

    public static void i(String content) {
        if (!isDebug) return;
        String tag = generateTag();
        if(tag==null || tag.length() == 0 || content==null || content.length() == 0){
            return;
        }
        if (content .length() > 1024 * 3) {//大于3k，就分成多段打印
            while (content.length() > 1024 * 3) {
                String bigData = content.substring(0, 1024 * 3);
                content = content.substring(1024 * 3);
                Log.i(tag, bigData);
            }
            Log.i(tag, content);
        } else {
            Log.i(tag, content);
        }
    }

    public static void i(String content, Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();
        if(tag==null || tag.length() == 0 || content==null || content.length() == 0){
            return;
        }
        if (content .length() > 1024 * 3) {//大于3k，就分成多段打印
            while (content.length() > 1024 * 3) {
                String bigData = content.substring(0, 1024 * 3);
                content = content.substring(1024 * 3);
                Log.i(tag, bigData);
            }
            Log.i(tag, content);
        } else {
            Log.i(tag, content);
        }
    }

    /**
     * v, w and wtf neither filter nor split their text, so a long or empty message is passed to
     * Log unchanged.
     */
    public static void v(String content) {
        if (!isDebug) return;
        String tag = generateTag();
        Log.v(tag, content);
    }

    public static void v(String content, Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();
        Log.v(tag, content, tr);
    }


    public static void w(String content) {
        if (!isDebug) return;
        String tag = generateTag();
        Log.w(tag, content);
    }

    public static void w(String content, Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();
        Log.w(tag, content, tr);
    }

    public static void w(Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();

        Log.w(tag, tr);
    }

    public static void wtf(String content) {
        if (!isDebug) return;
        String tag = generateTag();

        Log.wtf(tag, content);
    }

    public static void wtf(String content, Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();

        Log.wtf(tag, content, tr);
    }

    public static void wtf(Throwable tr) {
        if (!isDebug) return;
        String tag = generateTag();

        Log.wtf(tag, tr);
    }

}
