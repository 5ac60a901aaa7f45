/*
 * Holds one row of a vehicle-type list: a title, an image URI and a price as text, all set and
 * read through plain setters and getters with no checks.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 车型选择列表项
 */
public class VehicleSelectionRvBean {

    private String title;
    private String imgUri;
    /**
     * A string, so any formatting or parsing of the price is left to the caller.
     */
    private String money;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
