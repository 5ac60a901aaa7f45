package com.miretia.mobiledev.model;

/**
 * 下单所需的起终点与用车时间（EventBus）：isStrNow 1 实时、2 预约、3 多日；time 为多日的首日，startTime 为预约时间（秒）
 */
public class AddressLatlngMessage {

    private int message;
    private String key;
    private String content;
    private String startLatLng;
    private String endLatLng;
    private String isStrNow;
    private long time;
    private String day;
    private String strNow;
    private String startTime;

    public AddressLatlngMessage(int message, String key, String content, String startLatLng, String endLatLng, String isStrNow, long time, String day, String strNow, String startTime) {
        this.message = message;
        this.key = key;
        this.content = content;
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
        this.isStrNow = isStrNow;
        this.time = time;
        this.day = day;
        this.strNow = strNow;
        this.startTime = startTime;
    }

    public int getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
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

    public String getStrNow() {
        return strNow;
    }

    public String getStartTime() {
        return startTime;
    }
}
