/*
 * Maps the lines between two cities; each has a line id, a per-person price as text and a list of
 * schedule strings.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 两城之间的城际线路
 */
public class GetLineDetail {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String line_id;
        private String price_of_per_person;
        /**
         * Null when the reply omits schedule, so check it before listing times.
         */
        private List<String> schedule;

        public String getLine_id() {
            return line_id;
        }

        public String getPrice_of_per_person() {
            return price_of_per_person;
        }

        public List<String> getSchedule() {
            return schedule;
        }
    }
}
