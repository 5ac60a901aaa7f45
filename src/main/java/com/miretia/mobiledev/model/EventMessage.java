/*
 * Generic event holder: message is kept as an Object, so receivers cast it after checking key.
 */
package com.miretia.mobiledev.model;

/**
 * EventBus 消息：key 区分接收页面，message 为动作码
 */
public class EventMessage {

    private Object message;
    private String key;

    public EventMessage(Object message, String key) {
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
