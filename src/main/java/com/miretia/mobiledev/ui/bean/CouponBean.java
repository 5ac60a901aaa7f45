/*
 * Holds a status string, a message string and a list of nested DataBean records, each a flat group
 * of int and String fields. Each field has one getter and one setter, and none of them contains
 * logic. Values come back exactly as they were set: an unset int field reads 0 and an unset String
 * field reads null.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

public class CouponBean {

    private String status;
    private String msg;
    /**
     * This is null until setData runs. The list reference is kept exactly as passed in, with no
     * copy.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This class mixes five int fields (id, d_discount_type_id, d_discount_hold, d_car_type,
     * c_use) with four String fields. The ints read 0 when unset, so 0 cannot signal that a value
     * is absent.
     */
    public static class DataBean  {

        private int id;
        private String d_discount_name;
        private int d_discount_type_id;
        private int d_discount_hold;
        /**
         * d_discount_limit is a String, while d_discount_hold next to it is an int. Any arithmetic
         * between the two needs the String parsed first. Integer.parseInt throws
         * NumberFormatException on null or on non-numeric text.
         */
        private String d_discount_limit;
        private int d_car_type;
        private int c_use;
        /**
         * This is stored as plain text, not as a date type. Comparing or ordering these values
         * requires parsing them first.
         */
        private String c_end_time;
        private String d_desc;

        public String getC_end_time() {
            return c_end_time;
        }

        public void setC_end_time(String c_end_time) {
            this.c_end_time = c_end_time;
        }

        public String getD_desc() {
            return d_desc;
        }

        public void setD_desc(String d_desc) {
            this.d_desc = d_desc;
        }

        /**
         * The accessors are not in field order, but each pair reads and writes only its own
         * same-named field.
         */
        public int getC_use() {
            return c_use;
        }

        public void setC_use(int c_use) {
            this.c_use = c_use;
        }

        public String getD_discount_name() {
            return d_discount_name;
        }

        public void setD_discount_name(String d_discount_name) {
            this.d_discount_name = d_discount_name;
        }

        public int getD_discount_type_id() {
            return d_discount_type_id;
        }

        public void setD_discount_type_id(int d_discount_type_id) {
            this.d_discount_type_id = d_discount_type_id;
        }

        public int getD_discount_hold() {
            return d_discount_hold;
        }

        public void setD_discount_hold(int d_discount_hold) {
            this.d_discount_hold = d_discount_hold;
        }

        public String getD_discount_limit() {
            return d_discount_limit;
        }

        public void setD_discount_limit(String d_discount_limit) {
            this.d_discount_limit = d_discount_limit;
        }

        public int getD_car_type() {
            return d_car_type;
        }

        public void setD_car_type(int d_car_type) {
            this.d_car_type = d_car_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


    }
}
