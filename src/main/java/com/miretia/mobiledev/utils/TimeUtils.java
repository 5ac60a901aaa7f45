/*
 * Formats a second count as an HH:mm:ss string by treating second*1000 as milliseconds since the
 * epoch in the default time zone.
 */
package com.miretia.mobiledev.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 在线时长显示
 */
public class TimeUtils {

    /**
     * 秒按 HH:mm:ss 显示
     */
    public String setOnLineTime(long second) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date(second * 1000));
    }
}
