/*
 * Holds the list of cities in a server reply, each an id and a display name; with only getters and
 * private fields, its values are set by reflection, as a JSON mapper does.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 城际拼车的出发/到达城市
 */
public class GetStartCity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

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
