/*
 * Holds the status field common to server replies, filled by JSON parsing.
 */
package com.miretia.mobiledev.http;

/**
 * 接口回复的公共部分
 */
public class BaseBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
