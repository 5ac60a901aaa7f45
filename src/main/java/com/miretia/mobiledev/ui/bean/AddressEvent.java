/*
 * Event carrying a place chosen for an intercity trip together with the name and id of its city,
 * all set once in the constructor.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 城际拼车选好的起点或终点（EventBus）
 */
public class AddressEvent {

    private int id;
    private String name;
    private String city;
    private String cityid;

    public AddressEvent(int id, String name, String city, String cityid) {
        this.id = id;
        this.name = name;
        this.city = city;
        this.cityid = cityid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCityid() {
        return cityid;
    }
}
