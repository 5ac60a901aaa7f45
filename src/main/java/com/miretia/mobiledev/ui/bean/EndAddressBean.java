/*
 * Holds one place search result for display, with title and content as its texts and latLng as a
 * comma-separated coordinate pair, all set through setters.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 地点检索结果，latLng 为 "经度,纬度"
 */
public class EndAddressBean {

    private String title;
    private String content;
    private String latLng;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }
}
