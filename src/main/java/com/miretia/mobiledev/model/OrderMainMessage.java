/*
 * Event that sends an ongoing order from the trip list back to the home page; the receiver checks
 * key, then uses the order flag, id, isNow and start to resume that order.
 */
package com.miretia.mobiledev.model;

/**
 * 从我的行程回到首页继续进行中的订单（EventBus）
 */
public class OrderMainMessage {

    private boolean isOrder;
    private String id;
    private String isNow;
    private String start;
    private String key;

    public OrderMainMessage(boolean isOrder, String id, String driverId, String orderId, String isNow, String status, long time, String start, String end, String carType, int message, String key) {
        this.isOrder = isOrder;
        this.id = id;
        this.isNow = isNow;
        this.start = start;
        this.key = key;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public String getId() {
        return id;
    }

    public String getIsNow() {
        return isNow;
    }

    public String getStart() {
        return start;
    }

    public String getKey() {
        return key;
    }
}
