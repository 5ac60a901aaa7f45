/*
 * Carries the order's start and end coordinates and booking choice between pages as an event;
 * receivers match on key and read isStrNow to tell real-time, reserved and multi-day orders apart
 * before using time, day or startTime.
 */
package com.miretia.mobiledev.model;

/**
 * 下单所需的起终点与用车时间（EventBus）：isStrNow 1 实时、2 预约、3 多日；time 为多日的首日，startTime 为预约时间（秒）
 */
public class AddressLatlngMessage {

    private String key;
    private String startLatLng;
    private String endLatLng;
    private String isStrNow;
    private long time;
    private String day;
    /**
     * Kept as a string of seconds, so a receiver must parse it before comparing it with time.
     */
    private String startTime;

    public AddressLatlngMessage(int message, String key, String content, String startLatLng, String endLatLng, String isStrNow, long time, String day, String strNow, String startTime) {
        this.key = key;
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
        this.isStrNow = isStrNow;
        this.time = time;
        this.day = day;
        this.startTime = startTime;
    }

    public String getKey() {
        return key;
    }

    public String getStartLatLng() {
        return startLatLng;
    }

    public String getEndLatLng() {
        return endLatLng;
    }

    public String getIsStrNow() {
        return isStrNow;
    }

    public long getTime() {
        return time;
    }

    public String getDay() {
        return day;
    }

    public String getStartTime() {
        return startTime;
    }
}
