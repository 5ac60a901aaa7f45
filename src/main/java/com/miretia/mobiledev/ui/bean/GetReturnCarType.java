/*
 * Holds a status string, a message string and a single nested DataBean rather than a list, so
 * getData returns one record or null. Every value in that record is stored as a String, including
 * those with names like prices, mileage, times and ids. There is one getter and one setter per
 * field, with no parsing, validation or default other than null. Any arithmetic or comparison on
 * these values has to parse them first and must handle null or non-numeric text.
 */
package com.miretia.mobiledev.ui.bean;

public class GetReturnCarType {

    private String status;
    private String msg;
    /**
     * This is a single object, unlike the list-valued data fields in the other holders in this
     * package. It is null until setData runs.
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
     * Every field in this class is a String, so an unset field reads null, never 0.
     */
    public static class DataBean {

        /**
         * This id is a String here. CarListDriverBean, CouponBean and HangAirBean use int ids, so
         * ids from those holders can only be matched against this one after conversion.
         */
        private String id;
        private String city_id;
        private String car_type_id;
        private String free_time;
        /**
         * This value is kept as text. For example, "12.5" must go through Double.parseDouble
         * before it can be added to anything. That call throws NullPointerException on null and
         * NumberFormatException on empty text.
         */
        private String base_price;
        private String time_price;
        private String mileage;
        private String exceed_mileage_price;
        private String exceed_mileage;
        private String base_mileage;
        /**
         * night_time_end and night_time_start are two independent Strings with no ordering check
         * between them, so an end earlier than its start is stored unchanged.
         */
        private String night_time_price;
        private String night_time_end;
        private String night_time_start;
        private String exceed_time_price;
        /**
         * Sorting records by this field's raw text gives lexical order, which puts "10" before
         * "9". Parse it to a number first to get numeric order.
         */
        private String sort_number;
        /**
         * This is a String, not a boolean. Checks on it must compare its text with equals, and it
         * may also be null.
         */
        private String is_select;
        private String management_cost;
        private String listen_order_type;
        private String car_group;
        private String car_type;
        private String car_image;
        /**
         * This status belongs to the record and is a separate field from the outer status of the
         * same name. Setting one never changes the other.
         */
        private String status;
        private String before;
        private String after;
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The accessor pairs are grouped in a different order from the field declarations, but
         * each pair touches only its own field.
         */
        public String getExceed_time_price() {
            return exceed_time_price;
        }

        public void setExceed_time_price(String exceed_time_price) {
            this.exceed_time_price = exceed_time_price;
        }

        public String getNight_time_start() {
            return night_time_start;
        }

        public void setNight_time_start(String night_time_start) {
            this.night_time_start = night_time_start;
        }

        public String getNight_time_end() {
            return night_time_end;
        }

        public void setNight_time_end(String night_time_end) {
            this.night_time_end = night_time_end;
        }

        public String getNight_time_price() {
            return night_time_price;
        }

        public void setNight_time_price(String night_time_price) {
            this.night_time_price = night_time_price;
        }

        public String getBase_mileage() {
            return base_mileage;
        }

        public void setBase_mileage(String base_mileage) {
            this.base_mileage = base_mileage;
        }

        public String getExceed_mileage() {
            return exceed_mileage;
        }

        public void setExceed_mileage(String exceed_mileage) {
            this.exceed_mileage = exceed_mileage;
        }

        public String getExceed_mileage_price() {
            return exceed_mileage_price;
        }

        public void setExceed_mileage_price(String exceed_mileage_price) {
            this.exceed_mileage_price = exceed_mileage_price;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getTime_price() {
            return time_price;
        }

        public void setTime_price(String time_price) {
            this.time_price = time_price;
        }

        public String getBase_price() {
            return base_price;
        }

        public void setBase_price(String base_price) {
            this.base_price = base_price;
        }

        public String getFree_time() {
            return free_time;
        }

        public void setFree_time(String free_time) {
            this.free_time = free_time;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCar_type_id() {
            return car_type_id;
        }

        public void setCar_type_id(String car_type_id) {
            this.car_type_id = car_type_id;
        }

        public String getIs_select() {
            return is_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }

        public String getSort_number() {
            return sort_number;
        }

        public void setSort_number(String sort_number) {
            this.sort_number = sort_number;
        }

        public String getManagement_cost() {
            return management_cost;
        }

        public void setManagement_cost(String management_cost) {
            this.management_cost = management_cost;
        }

        public String getListen_order_type() {
            return listen_order_type;
        }

        public void setListen_order_type(String listen_order_type) {
            this.listen_order_type = listen_order_type;
        }

        public String getCar_group() {
            return car_group;
        }

        public void setCar_group(String car_group) {
            this.car_group = car_group;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_image() {
            return car_image;
        }

        public void setCar_image(String car_image) {
            this.car_image = car_image;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBefore() {
            return before;
        }

        public void setBefore(String before) {
            this.before = before;
        }

        public String getAfter() {
            return after;
        }

        public void setAfter(String after) {
            this.after = after;
        }

        public String getText() {
            return text;
        }

        /**
         * Like every setter here, this stores the argument as given, including null or empty
         * strings.
         */
        public void setText(String text) {
            this.text = text;
        }
    }
}
