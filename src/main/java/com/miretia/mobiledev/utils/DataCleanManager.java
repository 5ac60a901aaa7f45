/*
 * Deletes every file directly inside the app's shared_prefs directory, which is located as a
 * sibling of the app's files directory.
 */
package com.miretia.mobiledev.utils;

import android.content.Context;

import java.io.File;

/**
 * 本应用数据清除
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * 删除 shared_prefs 目录下的文件
     */
    public static void cleanSharedPreference(Context context) {
        File dir = new File(context.getFilesDir().getParent(), "shared_prefs");
        File[] files = dir.listFiles();
        // listFiles returns null when the directory does not exist or cannot be read, so there is
        // nothing to delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
