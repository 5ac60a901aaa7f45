/*
 * Holds one cell of a calendar: a day label, a time in seconds, a selected flag and a count, with
 * only show and number changeable after construction.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 多日预约日历的一格：day 为几号（空为占位），timestamp 为当天的秒，
 * show 为是否选中，number 为选中的天数
 */
public class TimeBean {

    private long timestamp;
    private String day;
    private boolean show;
    private int number;

    /**
     * Leaves timestamp at 0, which suits a cell that stands for no real day.
     */
    public TimeBean(String day, boolean show) {
        this.day = day;
        this.show = show;
    }

    /**
     * Sets every field except number, which starts at 0 until setNumber is called.
     */
    public TimeBean(long timestamp, String day, boolean show) {
        this.timestamp = timestamp;
        this.day = day;
        this.show = show;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDay() {
        return day;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * The flag is mutable so a cell can be selected and cleared in place without being rebuilt.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
