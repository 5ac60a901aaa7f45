/*
 * Models the province, city and district tree read from a bundled JSON file: each level has a name
 * and a down list holding the next level, and only districts carry an id. Gson fills the classes
 * by field name.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * assets/CityAddress.json：省、市、区三级
 */
public class AreaBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 省份
     */
    public static class DataBean {

        private String name;
        /**
         * Null if the JSON has no down key for a province, so callers should check it before
         * iterating.
         */
        private List<DownBeanX> down;

        public String getName() {
            return name;
        }

        public List<DownBeanX> getDown() {
            return down;
        }

        /**
         * 城市
         */
        public static class DownBeanX {

            private String name;
            private List<DownBean> down;

            public String getName() {
                return name;
            }

            public List<DownBean> getDown() {
                return down;
            }

            /**
             * 区县
             */
            public static class DownBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
