/*
 * Holds the opened cities as groups, each with a name and its own list of city names, so a reply
 * reads as a two-level list.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 已开通城市
 */
public class StartAddressListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Each group's nested list of cities; null if that group has no cityList key.
         */
        private List<CityListBean> cityList;

        public String getName() {
            return name;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
