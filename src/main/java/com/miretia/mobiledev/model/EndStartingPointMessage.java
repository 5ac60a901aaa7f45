/*
 * Carries a start or end coordinate string to the home map as an event, with message telling which
 * of the two is set and key naming the receiver.
 */
package com.miretia.mobiledev.model;

/**
 * 首页地图的起点（90、101）或终点（91）坐标（EventBus）
 */
public class EndStartingPointMessage {

    private String start;
    private String end;
    private int message;
    private String key;

    public EndStartingPointMessage(String start, String end, int message, String key) {
        this.start = start;
        this.end = end;
        this.message = message;
        this.key = key;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public int getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }
}
