/*
 * Holds an order-list result as plain mutable data: an outer envelope with a status string, a
 * message string and a list of order records, each record being a nested DataBean. Every method is
 * a getter or setter that returns or stores its field unchanged, with no validation, conversion or
 * defaulting, so whatever reaches a setter is what later readers see. Until a setter runs, object
 * fields read as null and numeric fields read as 0, so callers cannot tell a missing number from a
 * real zero. Nothing is synchronized, and the outer object and its records share no state beyond
 * the list reference it keeps.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

public class OrderBean {

    /**
     * Kept as a String rather than a number or boolean; nothing here interprets it, so callers
     * compare its text themselves.
     */
    private String status;
    private String msg;
    /**
     * Null until setData runs; a null list and an empty list are different states, and readers
     * must handle both.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference as given; later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record within the list. It declares every field name that
     * OrderDetailsBean.DataBean declares, plus coupon_money, oi_vphone, phone, name, driver_phone,
     * company, order_total, evaluate_avg and vehnum. Several of the shared fields have different
     * types in the two classes, so a record cannot be copied across field by field without
     * conversion.
     */
    public static class DataBean {

        private int id;
        private int oi_passengerid;
        private String oi_center;
        private String oi_driver_info;
        /**
         * A String here, while OrderDetailsBean.DataBean declares oi_driverid as int; moving a
         * value there needs parsing, which throws on text that is not a whole number.
         */
        private String oi_driverid;
        private String oi_start_logandlat;
        private String oi_startaddress;
        private String oi_end_logandlat;
        private String oi_endaddress;
        private int oi_driveraddress_time;
        /**
         * Typed Object, so any value can be stored, including null; readers must check the runtime
         * type before casting.
         */
        private Object oi_driveraddress;
        /**
         * Distance and price are kept as text, so arithmetic on them needs parsing first, and a
         * string that is not a number makes that parse throw.
         */
        private String oi_mileage;
        private String oi_price;
        private int oi_p2dstar;
        private String oi_p2d;
        private int oi_cartype;
        private int oi_paytype;
        private int oi_responsible;
        private int oi_is_now;
        /**
         * An int here but a long in OrderDetailsBean.DataBean, and the same split holds for
         * oi_user_get_on_time and oi_dirver_get_to_time. An int holds at most 2147483647, so a
         * larger value fits only in the other class's field.
         */
        private int oi_get_place_time;
        private int oi_driver_status;
        private int oi_state;
        /**
         * Untyped like oi_driveraddress, oi_track_json and oi_cancelreason; casting any of them to
         * the wrong type throws ClassCastException where the cast is made, not here.
         */
        private Object oi_complaint;
        /**
         * The only long field in this record, whereas the details record declares
         * oi_reservationtime as int. Copying it there needs a narrowing cast that drops the high
         * bits of large values: 3000000000L becomes -1294967296.
         */
        private long oi_reservationtime;
        private int oi_user_get_on_time;
        private int oi_use_discount;
        private int oi_dirver_get_to_time;
        private int oi_createtime;
        private Object oi_track_json;
        private int oi_order_status;
        private Object oi_cancelreason;
        private String oi_orderid;
        private int oi_driver_responsible;
        private int oi_discount_id;
        private int oi_need_pay_online;
        /**
         * Money kept as a String like oi_price, so it must be parsed before it can be combined
         * with the price in any calculation.
         */
        private String coupon_money;
        private String oi_vphone;
        private String phone;
        private String name;
        private String driver_phone;
        private String company;
        private int order_total;
        /**
         * An int, so it holds only whole numbers; a fractional value such as 4.5 has to be rounded
         * or truncated before setEvaluate_avg can accept it.
         */
        private int evaluate_avg;
        private String vehnum;

        /**
         * The accessors below pass values straight through: none trims, parses or rejects input,
         * so null and odd strings are stored exactly as given.
         */
        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getOi_vphone() {
            return oi_vphone;
        }

        public void setOi_vphone(String oi_vphone) {
            this.oi_vphone = oi_vphone;
        }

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

        public String getOi_driverid() {
            return oi_driverid;
        }

        /**
         * Accepts any string, including null, with no check that it is numeric, even though the
         * details class stores the same field as an int.
         */
        public void setOi_driverid(String oi_driverid) {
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

        public String getOi_mileage() {
            return oi_mileage;
        }

        public void setOi_mileage(String oi_mileage) {
            this.oi_mileage = oi_mileage;
        }

        public String getOi_price() {
            return oi_price;
        }

        public void setOi_price(String oi_price) {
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

        /**
         * Callers copying this into OrderDetailsBean.DataBean.setOi_reservationtime must cast to
         * int, because that setter takes an int.
         */
        public long getOi_reservationtime() {
            return oi_reservationtime;
        }

        public void setOi_reservationtime(long oi_reservationtime) {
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

        public void setOi_need_pay_online(int oi_need_pay_online) {
            this.oi_need_pay_online = oi_need_pay_online;
        }

        /**
         * From phone onward the accessors cover fields with no counterpart in
         * OrderDetailsBean.DataBean, so these values are not available when only the details
         * record is loaded.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        public void setDriver_phone(String driver_phone) {
            this.driver_phone = driver_phone;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getOrder_total() {
            return order_total;
        }

        public void setOrder_total(int order_total) {
            this.order_total = order_total;
        }

        public int getEvaluate_avg() {
            return evaluate_avg;
        }

        public void setEvaluate_avg(int evaluate_avg) {
            this.evaluate_avg = evaluate_avg;
        }

        /**
         * Like every getter in this record, returns null if setVehnum was never called, so display
         * code must guard against that.
         */
        public String getVehnum() {
            return vehnum;
        }

        public void setVehnum(String vehnum) {
            this.vehnum = vehnum;
        }
    }
}
