/*
 * Holds one row per day from a server reply, each with a date and an online-time value, both kept
 * as text.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 司机每日在线时长（秒）
 */
public class OnLineBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        /**
         * The capital T is part of the field name, so it only receives a value whose key matches
         * that spelling.
         */
        private String online_Time;

        public String getDate() {
            return date;
        }

        public String getOnline_Time() {
            return online_Time;
        }
    }
}
