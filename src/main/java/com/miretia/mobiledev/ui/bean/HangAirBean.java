/*
 * Holds a status string, a message string and a list of nested DataBean records, each a wide, flat
 * set of fields with one getter and one setter per field and no logic. Most record fields are int
 * and a few are String. Four fields (oi_driveraddress, oi_complaint, oi_track_json,
 * oi_cancelreason) are declared as Object, so their runtime type is whatever was assigned to them.
 * Unset int fields read 0, and unset String or Object fields read null.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

public class HangAirBean {

    private String status;
    private String msg;
    /**
     * This is null until setData runs. The stored list is shared with the caller, not copied.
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
     * Every int field here is 32-bit, so it can hold at most 2147483647. That differs from
     * oi_createtime in NewOrderListBean, which is a long.
     */
    public static class DataBean {

        private int id;
        private int oi_passengerid;
        private String oi_center;
        private String oi_driver_info;
        private int oi_driverid;
        /**
         * This is one String that is never split or parsed here, and so are oi_end_logandlat,
         * oi_startaddress and oi_endaddress. Any structure inside the text is left to the code
         * that reads it.
         */
        private String oi_start_logandlat;
        private String oi_startaddress;
        private String oi_end_logandlat;
        private String oi_endaddress;
        private int oi_driveraddress_time;
        /**
         * Because this is declared Object, the getter returns whatever was set, possibly null. A
         * caller needs an instanceof check before casting, or it risks a ClassCastException.
         */
        private Object oi_driveraddress;
        /**
         * oi_mileage and oi_price are plain ints, so fractional amounts cannot be stored in them.
         * An unset value reads 0, the same as a genuine 0.
         */
        private int oi_mileage;
        private int oi_price;
        private int oi_p2dstar;
        private String oi_p2d;
        private int oi_cartype;
        private int oi_paytype;
        private int oi_responsible;
        private int oi_is_now;
        private int oi_get_place_time;
        private int oi_driver_status;
        private int oi_state;
        /**
         * This is another Object field and follows the same cast rule as oi_driveraddress.
         */
        private Object oi_complaint;
        /**
         * oi_reservationtime is an int here but a String in NewOrderListBean. Copying between the
         * two needs Integer.parseInt, which throws on null or non-numeric text.
         */
        private int oi_reservationtime;
        private int oi_user_get_on_time;
        private int oi_use_discount;
        private int oi_dirver_get_to_time;
        /**
         * This is an int here but a long in NewOrderListBean. Moving a value from there into this
         * field needs a narrowing cast, and that cast silently wraps large values: (int)
         * 2147483648L gives -2147483648.
         */
        private int oi_createtime;
        /**
         * Because this is declared Object, it may hold a String or any other type that was
         * assigned to it. The getter hands it back unchanged.
         */
        private Object oi_track_json;
        private int oi_order_status;
        /**
         * This is an Object field as well, and needs an instanceof check before any cast.
         */
        private Object oi_cancelreason;
        /**
         * The order id is a String, while oi_passengerid and oi_driverid are ints. These ids
         * cannot be mixed or compared without conversion.
         */
        private String oi_orderid;
        private int oi_driver_responsible;
        private int oi_discount_id;
        /**
         * This is an int, not a boolean, so any check on it is a numeric comparison.
         */
        private int oi_need_pay_online;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOi_passengerid() {
            return oi_passengerid;
        }

        public void setOi_passengerid(int oi_passengerid) {
            this.oi_passengerid = oi_passengerid;
        }

        public String getOi_center() {
            return oi_center;
        }

        public void setOi_center(String oi_center) {
            this.oi_center = oi_center;
        }

        public String getOi_driver_info() {
            return oi_driver_info;
        }

        public void setOi_driver_info(String oi_driver_info) {
            this.oi_driver_info = oi_driver_info;
        }

        public int getOi_driverid() {
            return oi_driverid;
        }

        public void setOi_driverid(int oi_driverid) {
            this.oi_driverid = oi_driverid;
        }

        public String getOi_start_logandlat() {
            return oi_start_logandlat;
        }

        public void setOi_start_logandlat(String oi_start_logandlat) {
            this.oi_start_logandlat = oi_start_logandlat;
        }

        public String getOi_startaddress() {
            return oi_startaddress;
        }

        public void setOi_startaddress(String oi_startaddress) {
            this.oi_startaddress = oi_startaddress;
        }

        public String getOi_end_logandlat() {
            return oi_end_logandlat;
        }

        public void setOi_end_logandlat(String oi_end_logandlat) {
            this.oi_end_logandlat = oi_end_logandlat;
        }

        public String getOi_endaddress() {
            return oi_endaddress;
        }

        public void setOi_endaddress(String oi_endaddress) {
            this.oi_endaddress = oi_endaddress;
        }

        public int getOi_driveraddress_time() {
            return oi_driveraddress_time;
        }

        public void setOi_driveraddress_time(int oi_driveraddress_time) {
            this.oi_driveraddress_time = oi_driveraddress_time;
        }

        public Object getOi_driveraddress() {
            return oi_driveraddress;
        }

        public void setOi_driveraddress(Object oi_driveraddress) {
            this.oi_driveraddress = oi_driveraddress;
        }

        public int getOi_mileage() {
            return oi_mileage;
        }

        public void setOi_mileage(int oi_mileage) {
            this.oi_mileage = oi_mileage;
        }

        public int getOi_price() {
            return oi_price;
        }

        public void setOi_price(int oi_price) {
            this.oi_price = oi_price;
        }

        public int getOi_p2dstar() {
            return oi_p2dstar;
        }

        public void setOi_p2dstar(int oi_p2dstar) {
            this.oi_p2dstar = oi_p2dstar;
        }

        public String getOi_p2d() {
            return oi_p2d;
        }

        public void setOi_p2d(String oi_p2d) {
            this.oi_p2d = oi_p2d;
        }

        public int getOi_cartype() {
            return oi_cartype;
        }

        public void setOi_cartype(int oi_cartype) {
            this.oi_cartype = oi_cartype;
        }

        public int getOi_paytype() {
            return oi_paytype;
        }

        public void setOi_paytype(int oi_paytype) {
            this.oi_paytype = oi_paytype;
        }

        public int getOi_responsible() {
            return oi_responsible;
        }

        public void setOi_responsible(int oi_responsible) {
            this.oi_responsible = oi_responsible;
        }

        public int getOi_is_now() {
            return oi_is_now;
        }

        public void setOi_is_now(int oi_is_now) {
            this.oi_is_now = oi_is_now;
        }

        public int getOi_get_place_time() {
            return oi_get_place_time;
        }

        public void setOi_get_place_time(int oi_get_place_time) {
            this.oi_get_place_time = oi_get_place_time;
        }

        public int getOi_driver_status() {
            return oi_driver_status;
        }

        public void setOi_driver_status(int oi_driver_status) {
            this.oi_driver_status = oi_driver_status;
        }

        public int getOi_state() {
            return oi_state;
        }

        public void setOi_state(int oi_state) {
            this.oi_state = oi_state;
        }

        public Object getOi_complaint() {
            return oi_complaint;
        }

        public void setOi_complaint(Object oi_complaint) {
            this.oi_complaint = oi_complaint;
        }

        public int getOi_reservationtime() {
            return oi_reservationtime;
        }

        public void setOi_reservationtime(int oi_reservationtime) {
            this.oi_reservationtime = oi_reservationtime;
        }

        public int getOi_user_get_on_time() {
            return oi_user_get_on_time;
        }

        public void setOi_user_get_on_time(int oi_user_get_on_time) {
            this.oi_user_get_on_time = oi_user_get_on_time;
        }

        public int getOi_use_discount() {
            return oi_use_discount;
        }

        public void setOi_use_discount(int oi_use_discount) {
            this.oi_use_discount = oi_use_discount;
        }

        public int getOi_dirver_get_to_time() {
            return oi_dirver_get_to_time;
        }

        public void setOi_dirver_get_to_time(int oi_dirver_get_to_time) {
            this.oi_dirver_get_to_time = oi_dirver_get_to_time;
        }

        public int getOi_createtime() {
            return oi_createtime;
        }

        public void setOi_createtime(int oi_createtime) {
            this.oi_createtime = oi_createtime;
        }

        public Object getOi_track_json() {
            return oi_track_json;
        }

        public void setOi_track_json(Object oi_track_json) {
            this.oi_track_json = oi_track_json;
        }

        public int getOi_order_status() {
            return oi_order_status;
        }

        public void setOi_order_status(int oi_order_status) {
            this.oi_order_status = oi_order_status;
        }

        public Object getOi_cancelreason() {
            return oi_cancelreason;
        }

        public void setOi_cancelreason(Object oi_cancelreason) {
            this.oi_cancelreason = oi_cancelreason;
        }

        public String getOi_orderid() {
            return oi_orderid;
        }

        public void setOi_orderid(String oi_orderid) {
            this.oi_orderid = oi_orderid;
        }

        public int getOi_driver_responsible() {
            return oi_driver_responsible;
        }

        public void setOi_driver_responsible(int oi_driver_responsible) {
            this.oi_driver_responsible = oi_driver_responsible;
        }

        public int getOi_discount_id() {
            return oi_discount_id;
        }

        public void setOi_discount_id(int oi_discount_id) {
            this.oi_discount_id = oi_discount_id;
        }

        public int getOi_need_pay_online() {
            return oi_need_pay_online;
        }

        /**
         * Like every setter in this record, this assigns without range checks, so negative numbers
         * are stored as given.
         */
        public void setOi_need_pay_online(int oi_need_pay_online) {
            this.oi_need_pay_online = oi_need_pay_online;
        }
    }
}
