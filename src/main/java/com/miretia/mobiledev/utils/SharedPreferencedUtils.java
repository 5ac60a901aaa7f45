/*
 * Static wrapper around the app's default SharedPreferences, keyed by plain strings. The
 * preferences object is fetched once, lazily, and cached in mPreference. Every helper goes through
 * getPreference with the application context captured at class load. The setters write with
 * commit(), while clear() uses apply().
 */
package com.miretia.mobiledev.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.miretia.mobiledev.MyApplication;

/**
 * sp工具类
 */
public class SharedPreferencedUtils {
    public static SharedPreferences mPreference;
    /**
     * Copied once when this class is initialized, so MyApplication.appContext must already be set
     * by then; later changes to it are not seen here.
     */
    public static final Context appContext = MyApplication.appContext;

    /**
     * The context matters only on the first call; after that the cached instance is returned
     * whatever context is passed.
     */
    public static SharedPreferences getPreference(Context context) {
        if (mPreference == null) {
            mPreference = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return mPreference;
    }

    public static void setInteger(String key, int value) {
        // commit() writes synchronously before returning, and its success flag is discarded.
        getPreference(appContext).edit().putInt(key, value).commit();
    }

    public static int getInteger(String key, int defValue) {
        return getPreference(appContext).getInt(key, defValue);
    }

    public static void setString(String key, String value) {
        getPreference(appContext).edit().putString(key, value).commit();
    }

    public static String getString(String key) {
        // Returns null when the key has never been stored.
        return getPreference(appContext).getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return getPreference(appContext).getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreference(appContext).getBoolean(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        getPreference(appContext).edit().putBoolean(key, value).commit();
    }

    public static void setFloat(String key, Float value) {
        getPreference(appContext).edit().putFloat(key, value).commit();
    }

    public static Float getFloat(String key, Float defaultValue) {
        // A null default is replaced by 0 before the lookup.
        return getPreference(appContext).getFloat(key, defaultValue != null ? defaultValue : 0);
    }

    public static void setLong(String key, Long value) {
        getPreference(appContext).edit().putLong(key, value).commit();
    }

    public static Long getLong(String key, Long defaultValue) {
        return getPreference(appContext).getLong(key, defaultValue);
    }

    public static void clear() {
        SharedPreferences.Editor edit = getPreference(appContext).edit();
        edit.clear();
        // apply() updates memory at once and writes to disk in the background, unlike the commit()
        // setters.
        edit.apply();
        LogUtils.e("--> 清除 sp内容 ");
    }

}
