package com.miretia.mobiledev.utils;

/**
 * 地图页面的视图工具
 */
public class ViewUtil {
}
