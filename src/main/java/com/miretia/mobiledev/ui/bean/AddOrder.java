/*
 * Maps the reply to placing an intercity carpool order; Gson fills the nested DataBean by field
 * name, so the names must match the JSON keys exactly.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 城际拼车下单的回复
 */
public class AddOrder {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String oi_passengerid;
        private String oi_discount_price;
        /**
         * An int, unlike the other ids here, which are strings.
         */
        private int oi_driverid;
        private String oi_orderid;

        public String getId() {
            return id;
        }

        public String getOi_passengerid() {
            return oi_passengerid;
        }

        public String getOi_discount_price() {
            return oi_discount_price;
        }

        public int getOi_driverid() {
            return oi_driverid;
        }

        public String getOi_orderid() {
            return oi_orderid;
        }
    }
}
