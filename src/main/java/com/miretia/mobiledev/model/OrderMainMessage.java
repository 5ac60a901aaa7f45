package com.miretia.mobiledev.model;

/**
 * 从我的行程回到首页继续进行中的订单（EventBus）
 */
public class OrderMainMessage {

    private boolean isOrder;
    private String id;
    private String driverId;
    private String orderId;
    private String isNow;
    private String status;
    private long time;
    private String start;
    private String end;
    private String carType;
    private int message;
    private String key;

    public OrderMainMessage(boolean isOrder, String id, String driverId, String orderId, String isNow, String status, long time, String start, String end, String carType, int message, String key) {
        this.isOrder = isOrder;
        this.id = id;
        this.driverId = driverId;
        this.orderId = orderId;
        this.isNow = isNow;
        this.status = status;
        this.time = time;
        this.start = start;
        this.end = end;
        this.carType = carType;
        this.message = message;
        this.key = key;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public String getId() {
        return id;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getIsNow() {
        return isNow;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getCarType() {
        return carType;
    }

    public int getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }
}
