/*
 * Carries a chosen address between pages as an event; message tells start from end, key picks the
 * receiver, and lonLatude holds longitude before latitude in one comma-separated string.
 */
package com.miretia.mobiledev.model;

/**
 * 选好的起点（1）或终点（3），lonLatude 为 "经度,纬度"（EventBus）
 */
public class EndAddressAcBean {

    private int message;
    private String key;
    private String lonLatude;
    private String strAddress;

    public EndAddressAcBean(int message, String key, String lonLatude, String strAddress) {
        this.message = message;
        this.key = key;
        this.lonLatude = lonLatude;
        this.strAddress = strAddress;
    }

    public int getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }

    public String getLonLatude() {
        return lonLatude;
    }

    public String getStrAddress() {
        return strAddress;
    }
}
