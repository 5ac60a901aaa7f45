/*
 * Holds one order-detail response as a tree of plain mutable objects: the outer object carries
 * status, msg and a DataBean, which in turn holds the order record, the driver record and the
 * price breakdown. No method computes, validates or converts anything; every getter returns
 * exactly what the matching setter last stored, so reference fields read as null and numeric
 * fields as zero until set. Every class in the tree implements Serializable, so a whole instance
 * can go through Java serialization together with its nested parts.
 */
package com.miretia.mobiledev.ui.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared in any of these classes, so Java serialization derives each
 * class's id from its shape; adding, removing or retyping a field changes that class's id, and
 * bytes written before the change no longer read back.
 */
public class OrderItemDetailsBean implements Serializable {

    /**
     * Status is kept as text, so any comparison against expected codes is a string comparison made
     * by the caller; an unset status is null, not an empty string.
     */
    private String status;
    private String msg;
    /**
     * Null until setData is called, so a chain such as getData().getOrderinfo() throws
     * NullPointerException on an object whose data was never filled; nothing here ties status, msg
     * and data together, so a caller has to test status and data separately.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so instances hold no hidden reference to an enclosing OrderItemDetailsBean;
     * each nested bean can be created and serialized on its own, whereas a non-static inner class
     * would pull its outer instance into the serialized form.
     */
    public static class DataBean  implements Serializable {
        private OrderinfoBean orderinfo;
        private DriverinfoBean driverinfo;
        /**
         * Named with an underscore, so its accessors are getOrder_price and setOrder_price rather
         * than a camel-case pair; keep the field and accessor names in step when renaming.
         */
        private OrderPriceBean order_price;

        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public void setOrderinfo(OrderinfoBean orderinfo) {
            this.orderinfo = orderinfo;
        }

        public DriverinfoBean getDriverinfo() {
            return driverinfo;
        }

        public void setDriverinfo(DriverinfoBean driverinfo) {
            this.driverinfo = driverinfo;
        }

        public OrderPriceBean getOrder_price() {
            return order_price;
        }

        public void setOrder_price(OrderPriceBean order_price) {
            this.order_price = order_price;
        }

        /**
         * Flat record of a single order: identifiers, coordinates, amounts and most times are
         * strings, a few counters and flags are int, and two times are long, so check each field's
         * type before doing arithmetic on it.
         */
        public static class OrderinfoBean  implements Serializable {

            /**
             * Numeric id, separate from the string oi_orderid further down; this class does not
             * keep the two consistent.
             */
            private int id;
            /**
             * These int fields read 0 when never set, which cannot be told apart from an explicit
             * value of 0.
             */
            private int oi_p2dstar;
            private int oi_is_now;
            private int oi_driver_status;
            private String oi_center;
            private String oi_driver_info;
            private String oi_driverid;
            /**
             * Start and end positions are each one string; this class does not split them into
             * separate longitude and latitude values.
             */
            private String oi_start_logandlat;
            private String oi_startaddress;
            private String oi_end_logandlat;
            private String oi_endaddress;
            private String oi_driveraddress;
            /**
             * Mileage and every money value in this block are strings, so a caller must parse them
             * and handle null or non-numeric text before any sum; adding oi_price and
             * oi_extra_price, for example, takes two parses.
             */
            private String oi_mileage;
            private String oi_real_money;
            private String oi_extra_price;
            private String oi_price;
            private String oi_p2d;
            private String oi_paytype;
            private String oi_responsible;
            private String oi_vphone;
            private String oi_passengerid;
            private int oi_cartype;
            /**
             * Reservation and creation times are long, unlike the other time fields, which are
             * strings; an unset long reads as 0.
             */
            private long oi_reservationtime;
            private long oi_createtime;
            private String oi_discount_price;
            private String oi_discount_percentage;

            /**
             * The track is stored as raw JSON text and never parsed here; reading points from it
             * needs a separate parse.
             */
            private String oi_track_json;
            private String oi_order_status;
            private String oi_driver_responsible;
            private String oi_need_pay_online;
            private String oi_discount_id;
            /**
             * These time values are strings, so ordering them or computing a gap between them
             * needs parsing first; this class fixes no format for them.
             */
            private String oi_get_place_time;
            private String oi_state;
            private String oi_complaint;

            private String oi_user_get_on_time;
            private String oi_use_discount;
            private String oi_dirver_get_to_time;
            private String oi_cancelreason;
            private String oi_orderid;
            private String oi_driveraddress_time;
            private String oi_mappingId;
            private String oi_group_id;

            /**
             * Unlike oi_discount_price, this amount is an int, so it holds whole units only and
             * reads 0 when absent.
             */
            private int coupon_money;//优惠金额


            /**
             * Every accessor below is a plain field read or write with no checks, copies or side
             * effects; setters store the given reference as is, including null.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOi_p2dstar() {
                return oi_p2dstar;
            }

            public void setOi_p2dstar(int oi_p2dstar) {
                this.oi_p2dstar = oi_p2dstar;
            }

            public int getOi_cartype() {
                return oi_cartype;
            }

            public void setOi_cartype(int oi_cartype) {
                this.oi_cartype = oi_cartype;
            }

            /**
             * Returns 0 when no reservation time was set.
             */
            public long getOi_reservationtime() {
                return oi_reservationtime;
            }

            public void setOi_reservationtime(long oi_reservationtime) {
                this.oi_reservationtime = oi_reservationtime;
            }

            public long getOi_createtime() {
                return oi_createtime;
            }

            public void setOi_createtime(long oi_createtime) {
                this.oi_createtime = oi_createtime;
            }

            public String getOi_discount_price() {
                return oi_discount_price;
            }

            public void setOi_discount_price(String oi_discount_price) {
                this.oi_discount_price = oi_discount_price;
            }

            public String getOi_discount_percentage() {
                return oi_discount_percentage;
            }

            public void setOi_discount_percentage(String oi_discount_percentage) {
                this.oi_discount_percentage = oi_discount_percentage;
            }

            public int getOi_is_now() {
                return oi_is_now;
            }

            public void setOi_is_now(int oi_is_now) {
                this.oi_is_now = oi_is_now;
            }

            public int getOi_driver_status() {
                return oi_driver_status;
            }

            public void setOi_driver_status(int oi_driver_status) {
                this.oi_driver_status = oi_driver_status;
            }

            public String getOi_passengerid() {
                return oi_passengerid;
            }

            public void setOi_passengerid(String oi_passengerid) {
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

            public String getOi_driveraddress_time() {
                return oi_driveraddress_time;
            }

            public void setOi_driveraddress_time(String oi_driveraddress_time) {
                this.oi_driveraddress_time = oi_driveraddress_time;
            }

            public String getOi_driveraddress() {
                return oi_driveraddress;
            }

            public void setOi_driveraddress(String oi_driveraddress) {
                this.oi_driveraddress = oi_driveraddress;
            }

            public String getOi_mileage() {
                return oi_mileage;
            }

            public void setOi_mileage(String oi_mileage) {
                this.oi_mileage = oi_mileage;
            }

            public String getOi_real_money() {
                return oi_real_money;
            }

            public void setOi_real_money(String oi_real_money) {
                this.oi_real_money = oi_real_money;
            }

            public String getOi_extra_price() {
                return oi_extra_price;
            }

            public void setOi_extra_price(String oi_extra_price) {
                this.oi_extra_price = oi_extra_price;
            }

            public String getOi_price() {
                return oi_price;
            }

            public void setOi_price(String oi_price) {
                this.oi_price = oi_price;
            }

            public String getOi_p2d() {
                return oi_p2d;
            }

            public void setOi_p2d(String oi_p2d) {
                this.oi_p2d = oi_p2d;
            }

            public String getOi_paytype() {
                return oi_paytype;
            }

            public void setOi_paytype(String oi_paytype) {
                this.oi_paytype = oi_paytype;
            }

            public String getOi_responsible() {
                return oi_responsible;
            }

            public void setOi_responsible(String oi_responsible) {
                this.oi_responsible = oi_responsible;
            }

            public String getOi_get_place_time() {
                return oi_get_place_time;
            }

            public void setOi_get_place_time(String oi_get_place_time) {
                this.oi_get_place_time = oi_get_place_time;
            }

            public String getOi_state() {
                return oi_state;
            }

            public void setOi_state(String oi_state) {
                this.oi_state = oi_state;
            }

            public String getOi_complaint() {
                return oi_complaint;
            }

            public void setOi_complaint(String oi_complaint) {
                this.oi_complaint = oi_complaint;
            }

            public String getOi_user_get_on_time() {
                return oi_user_get_on_time;
            }

            public void setOi_user_get_on_time(String oi_user_get_on_time) {
                this.oi_user_get_on_time = oi_user_get_on_time;
            }

            public String getOi_use_discount() {
                return oi_use_discount;
            }

            public void setOi_use_discount(String oi_use_discount) {
                this.oi_use_discount = oi_use_discount;
            }

            /**
             * Accessor names repeat the field name letter for letter, so renaming the field means
             * renaming both accessors too.
             */
            public String getOi_dirver_get_to_time() {
                return oi_dirver_get_to_time;
            }

            public void setOi_dirver_get_to_time(String oi_dirver_get_to_time) {
                this.oi_dirver_get_to_time = oi_dirver_get_to_time;
            }

            /**
             * Returns the stored JSON text unparsed, or null if never set.
             */
            public String getOi_track_json() {
                return oi_track_json;
            }

            public void setOi_track_json(String oi_track_json) {
                this.oi_track_json = oi_track_json;
            }

            public String getOi_order_status() {
                return oi_order_status;
            }

            public void setOi_order_status(String oi_order_status) {
                this.oi_order_status = oi_order_status;
            }

            public String getOi_cancelreason() {
                return oi_cancelreason;
            }

            public void setOi_cancelreason(String oi_cancelreason) {
                this.oi_cancelreason = oi_cancelreason;
            }

            public String getOi_orderid() {
                return oi_orderid;
            }

            public void setOi_orderid(String oi_orderid) {
                this.oi_orderid = oi_orderid;
            }

            public String getOi_driver_responsible() {
                return oi_driver_responsible;
            }

            public void setOi_driver_responsible(String oi_driver_responsible) {
                this.oi_driver_responsible = oi_driver_responsible;
            }

            public String getOi_discount_id() {
                return oi_discount_id;
            }

            public void setOi_discount_id(String oi_discount_id) {
                this.oi_discount_id = oi_discount_id;
            }

            public String getOi_need_pay_online() {
                return oi_need_pay_online;
            }

            public void setOi_need_pay_online(String oi_need_pay_online) {
                this.oi_need_pay_online = oi_need_pay_online;
            }

            public String getOi_vphone() {
                return oi_vphone;
            }

            public void setOi_vphone(String oi_vphone) {
                this.oi_vphone = oi_vphone;
            }

            public String getOi_mappingId() {
                return oi_mappingId;
            }

            public void setOi_mappingId(String oi_mappingId) {
                this.oi_mappingId = oi_mappingId;
            }

            public String getOi_group_id() {
                return oi_group_id;
            }

            public void setOi_group_id(String oi_group_id) {
                this.oi_group_id = oi_group_id;
            }

            /**
             * Returns 0 both when no coupon amount was set and when it was set to 0.
             */
            public int getCoupon_money() {
                return coupon_money;
            }

            public void setCoupon_money(int coupon_money) {
                this.coupon_money = coupon_money;
            }
        }

        /**
         * Driver details attached to the order; plain storage only, with the rating and order
         * count numeric and phone, name, id, company and vehicle number held as text.
         */
        public static class DriverinfoBean  implements Serializable {

            private double evaluate_avg;
            private int order_total;
            private String ui_phone;
            /**
             * The driver id is a String here, while OrderinfoBean.id is an int and oi_driverid a
             * String, so string ids are compared with equals rather than ==.
             */
            private String id;
            private String ui_realname;
            private String di_company;
            private String di_vehnum;

            public String getDi_vehnum() {
                return di_vehnum;
            }

            public void setDi_vehnum(String di_vehnum) {
                this.di_vehnum = di_vehnum;
            }



            public String getUi_realname() {
                return ui_realname;
            }

            public void setUi_realname(String ui_realname) {
                this.ui_realname = ui_realname;
            }
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDi_company() {
                return di_company;
            }

            public void setDi_company(String di_company) {
                this.di_company = di_company;
            }

            public String getUi_phone() {
                return ui_phone;
            }

            public void setUi_phone(String ui_phone) {
                this.ui_phone = ui_phone;
            }

            public int getOrder_total() {
                return order_total;
            }

            public void setOrder_total(int order_total) {
                this.order_total = order_total;
            }

            /**
             * Returns 0.0 when no average was set, the same value as a real zero average.
             */
            public double getEvaluate_avg() {
                return evaluate_avg;
            }

            public void setEvaluate_avg(double evaluate_avg) {
                this.evaluate_avg = evaluate_avg;
            }
        }

        /**
         * Price breakdown held only as strings; no method adds the parts or checks them against
         * price, so any total shown from these fields is computed by the caller.
         */
        public static class OrderPriceBean  implements Serializable {

            private String night_time_fare;
            private String wait_time_fare;
            private String time_fare;
            private String starting_fare;
            private String exceed_mileage;
            private String mileage_fare;
            private String time;
            private String mileage;
            /**
             * Separate from oi_price and oi_extra_price in OrderinfoBean; setting one pair leaves
             * the other unchanged.
             */
            private String price;
            private String extra_price;

            public String getMileage_fare() {
                return mileage_fare;
            }

            public void setMileage_fare(String mileage_fare) {
                this.mileage_fare = mileage_fare;
            }

            public String getStarting_fare() {
                return starting_fare;
            }

            public void setStarting_fare(String starting_fare) {
                this.starting_fare = starting_fare;
            }

            public String getTime_fare() {
                return time_fare;
            }

            public void setTime_fare(String time_fare) {
                this.time_fare = time_fare;
            }

            public String getExceed_mileage() {
                return exceed_mileage;
            }

            public void setExceed_mileage(String exceed_mileage) {
                this.exceed_mileage = exceed_mileage;
            }

            public String getNight_time_fare() {
                return night_time_fare;
            }

            public void setNight_time_fare(String night_time_fare) {
                this.night_time_fare = night_time_fare;
            }

            public String getWait_time_fare() {
                return wait_time_fare;
            }

            public void setWait_time_fare(String wait_time_fare) {
                this.wait_time_fare = wait_time_fare;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getExtra_price() {
                return extra_price;
            }

            public void setExtra_price(String extra_price) {
                this.extra_price = extra_price;
            }

            /**
             * Returns the stored text unparsed; null if never set.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
