/*
 * Maps the default intercity line: its id, departure times in schedule, the per-person price, and
 * begin and arrival cities. The cities reuse GetStartCity.DataBean, so changes there change this
 * reply's mapping too.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 城际拼车默认线路
 */
public class GetFirstLine {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private List<String> schedule;
        private String price_of_per_person;
        private GetStartCity.DataBean begin;
        private GetStartCity.DataBean arrival;

        public String getId() {
            return id;
        }

        public List<String> getSchedule() {
            return schedule;
        }

        /**
         * A string; parse it before multiplying by the passenger count.
         */
        public String getPrice_of_per_person() {
            return price_of_per_person;
        }

        public GetStartCity.DataBean getBegin() {
            return begin;
        }

        public GetStartCity.DataBean getArrival() {
            return arrival;
        }
    }
}
