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
        private BeginBean begin;
        private ArrivalBean arrival;

        public String getId() {
            return id;
        }

        public List<String> getSchedule() {
            return schedule;
        }

        public String getPrice_of_per_person() {
            return price_of_per_person;
        }

        public BeginBean getBegin() {
            return begin;
        }

        public ArrivalBean getArrival() {
            return arrival;
        }

        public static class BeginBean {

            private String city_id;
            private String city_name;

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }
        }

        public static class ArrivalBean {

            private String city_id;
            private String city_name;

            public String getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }
        }
    }
}
