/*
 * Holds a status string, a message string and a list of slim nested DataBean records. Each field
 * has one getter and one setter, and none of them contains logic. In each record only
 * oi_createtime is numeric: it is a long that reads 0 when unset, while id and every other field
 * are Strings that read null when unset.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

public class NewOrderListBean {

    private String status;
    private String msg;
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

    public static class DataBean {

        private String id;
        private String oi_startaddress;
        private String oi_endaddress;
        private String oi_cartype;
        /**
         * This is a long, while oi_reservationtime next to it is a String. Comparing the two needs
         * the String parsed, for example with Long.parseLong, which throws NumberFormatException
         * on null or non-numeric text.
         */
        private long oi_createtime;
        private String oi_reservationtime;
        /**
         * oi_state and oi_is_now are Strings here but ints in HangAirBean. Moving values between
         * the two holders needs Integer.parseInt in one direction and String.valueOf in the other.
         */
        private String oi_state;
        private String oi_is_now;

        public String getOi_cartype() {
            return oi_cartype;
        }

        public void setOi_cartype(String oi_cartype) {
            this.oi_cartype = oi_cartype;
        }

        public long getOi_createtime() {
            return oi_createtime;
        }

        public void setOi_createtime(long oi_createtime) {
            this.oi_createtime = oi_createtime;
        }

        public String getOi_reservationtime() {
            return oi_reservationtime;
        }

        public void setOi_reservationtime(String oi_reservationtime) {
            this.oi_reservationtime = oi_reservationtime;
        }

        public String getOi_state() {
            return oi_state;
        }

        public void setOi_state(String oi_state) {
            this.oi_state = oi_state;
        }

        public String getOi_is_now() {
            return oi_is_now;
        }

        public void setOi_is_now(String oi_is_now) {
            this.oi_is_now = oi_is_now;
        }

        public String getOi_startaddress() {
            return oi_startaddress;
        }

        public void setOi_startaddress(String oi_startaddress) {
            this.oi_startaddress = oi_startaddress;
        }

        public String getOi_endaddress() {
            return oi_endaddress;
        }

        public void setOi_endaddress(String oi_endaddress) {
            this.oi_endaddress = oi_endaddress;
        }

        public String getId() {
            return id;
        }

        /**
         * This stores the id text exactly as given. Null is accepted, and the id is never compared
         * to the int ids used elsewhere.
         */
        public void setId(String id) {
            this.id = id;
        }
    }
}
