/*
 * Holds a place returned by a Baidu map search, filled through its setters; location keeps
 * longitude then latitude as one string.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 百度地图检索到的地点，location 为 "经度,纬度"
 */
public class BDMapAddress {

    private String name;
    private String address;
    private String location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
