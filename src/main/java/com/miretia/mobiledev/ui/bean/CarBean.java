/*
 * Models the brand, series and model tree read from a bundled JSON file; brands list their series
 * under model, and series list their models under list. Only the leaf level has an id and a full
 * name, and Gson fills every field by name.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * assets/carJson.json：品牌、车系、车型三级
 */
public class CarBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 品牌
     */
    public static class DataBean {

        private String name;
        private List<ModelBean> model;

        public String getName() {
            return name;
        }

        public List<ModelBean> getModel() {
            return model;
        }

        /**
         * 车系
         */
        public static class ModelBean {

            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * 车型
             */
            public static class ListBean {

                /**
                 * A string id, unlike the int ids in the area tree.
                 */
                private String id;
                private String fullname;

                public String getId() {
                    return id;
                }

                public String getFullname() {
                    return fullname;
                }
            }
        }
    }
}
