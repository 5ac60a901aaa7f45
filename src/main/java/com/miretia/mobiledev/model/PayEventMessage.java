/*
 * Event carrying a payment result; the result code is an Object, and key tells which payment
 * channel it came from.
 */
package com.miretia.mobiledev.model;

/**
 * 支付结果（EventBus）：key 为 "pay"（微信）或 "abc"（农行），message 为结果码
 */
public class PayEventMessage {

    private Object message;
    private String key;

    public PayEventMessage(Object message, String key) {
        this.message = message;
        this.key = key;
    }

    public Object getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }
}
