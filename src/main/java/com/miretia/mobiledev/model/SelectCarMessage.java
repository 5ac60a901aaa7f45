/*
 * Event for the home page's car selection; message picks the kind of update and content carries
 * its text, such as a car type, an address or an image.
 */
package com.miretia.mobiledev.model;

/**
 * 首页选车相关消息（EventBus）：1 车型，2 终点地址，3 海报图片
 */
public class SelectCarMessage {

    private int message;
    private String content;
    private String key;

    public SelectCarMessage(int message, String content, String key) {
        this.message = message;
        this.content = content;
        this.key = key;
    }

    public int getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }
}
