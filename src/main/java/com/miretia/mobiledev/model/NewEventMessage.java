/*
 * Event passed from the multi-day booking dialog, holding an int action code and the key that
 * receivers match on.
 */
package com.miretia.mobiledev.model;

/**
 * 多日预约对话框的消息（EventBus）
 */
public class NewEventMessage {

    private int message;
    private String key;

    public NewEventMessage(String content, int message, String key) {
        this.message = message;
        this.key = key;
    }

    public int getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }
}
