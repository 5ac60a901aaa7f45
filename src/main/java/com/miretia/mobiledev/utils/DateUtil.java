/*
 * Static helpers that convert between epoch milliseconds and date strings in a caller-given
 * SimpleDateFormat pattern, using the default locale and time zone.
 */
package com.miretia.mobiledev.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间转换工具类（毫秒）
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * 当前时间（毫秒）
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒转成 pattern 格式的时间
     */
    public static String getDateToString(long milSecond, String pattern) {
        // A new formatter is built per call, so callers may pass any pattern and no formatter
        // instance is shared between threads.
        return new SimpleDateFormat(pattern).format(new Date(milSecond));
    }

    /**
     * pattern 格式的时间转成毫秒，解析失败为 0
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            // parse reads from the start of the string and may ignore trailing text. A failed
            // parse returns 0, the same value as the epoch instant.
            return new SimpleDateFormat(pattern).parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
