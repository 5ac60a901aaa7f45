/*
 * Holds a status string, a message string and a list of nested DataBean records, with no logic
 * beyond field access. Each record is a flat set of private fields, and each field has one getter
 * and one setter. Nothing is validated, converted or computed: every getter returns exactly what
 * the last setter stored, or the Java default when no setter has run (0 for int, null for String
 * and List). The field names and accessor names keep the same underscore spelling, so getDriver_id
 * pairs with driver_id, and renaming one side without the other breaks that pairing.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * The outer status and msg are Strings, while the status inside each DataBean is an int. Comparing
 * the outer one therefore needs equals rather than ==.
 */
public class CarListDriverBean {

    /**
     * This is null until setStatus runs. A numeric-looking value must be compared as text or
     * parsed first.
     */
    private String status;
    private String msg;
    /**
     * This is null until setData runs. Code that loops over it must check for null first, because
     * a null list and an empty list are different states here.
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
     * This returns the stored list reference itself. Adding or removing elements through it
     * changes what this bean holds, and what any other holder of the same list sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * The reference is stored without a copy, so later changes the caller makes to its own list
     * show up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each list element is one of these. Because the class is static and nested, it can be created
     * without an outer CarListDriverBean instance.
     */
    public static class DataBean {

        /**
         * The int fields (id, driver_id, is_now_car, status) read 0 when unset, which cannot be
         * told apart from a real 0. The String fields read null instead.
         */
        private int id;
        private int driver_id;
        private int is_now_car;
        /**
         * This int status is a separate field from the String status on the outer bean. The two
         * cannot be compared directly without converting one of them.
         */
        private int status;
        private String admin_id;
        private String place_of_origin;
        private String plate_number;
        private String car_name;
        private String car_type;
        private String owner;
        private String color;
        /**
         * car_time and created_time are held as text. Any date arithmetic or ordering on them has
         * to parse them first, and must handle null.
         */
        private String car_time;
        private String di_company;
        private String created_time;
        private String servecar_type;
        private String transportation_number;
        private String transportation_photo;
        /**
         * The upper-case prefix is kept as written. The accessors are getGPS_photo and
         * setGPS_photo, matching this spelling exactly.
         */
        private String GPS_photo;
        private String GPS_number;
        private String sali_number;
        private String insurance_photo;
        private String insurance_number;
        private String vin;
        private String vl_front;
        private String vl_back;
        private String dav;
        /**
         * Both this field and car_type are independent Strings. Nothing here keeps them consistent
         * with each other.
         */
        private String car_type_info;
        private String city;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public int getIs_now_car() {
            return is_now_car;
        }

        public void setIs_now_car(int is_now_car) {
            this.is_now_car = is_now_car;
        }

        /**
         * This reads the record's own int status and never consults the outer envelope's String
         * status.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getPlace_of_origin() {
            return place_of_origin;
        }

        public void setPlace_of_origin(String place_of_origin) {
            this.place_of_origin = place_of_origin;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCar_time() {
            return car_time;
        }

        public void setCar_time(String car_time) {
            this.car_time = car_time;
        }

        public String getDi_company() {
            return di_company;
        }

        public void setDi_company(String di_company) {
            this.di_company = di_company;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getServecar_type() {
            return servecar_type;
        }

        public void setServecar_type(String servecar_type) {
            this.servecar_type = servecar_type;
        }

        public String getTransportation_number() {
            return transportation_number;
        }

        public void setTransportation_number(String transportation_number) {
            this.transportation_number = transportation_number;
        }

        public String getTransportation_photo() {
            return transportation_photo;
        }

        public void setTransportation_photo(String transportation_photo) {
            this.transportation_photo = transportation_photo;
        }

        public String getGPS_photo() {
            return GPS_photo;
        }

        public void setGPS_photo(String GPS_photo) {
            this.GPS_photo = GPS_photo;
        }

        public String getGPS_number() {
            return GPS_number;
        }

        public void setGPS_number(String GPS_number) {
            this.GPS_number = GPS_number;
        }

        public String getSali_number() {
            return sali_number;
        }

        public void setSali_number(String sali_number) {
            this.sali_number = sali_number;
        }

        public String getInsurance_photo() {
            return insurance_photo;
        }

        public void setInsurance_photo(String insurance_photo) {
            this.insurance_photo = insurance_photo;
        }

        public String getInsurance_number() {
            return insurance_number;
        }

        public void setInsurance_number(String insurance_number) {
            this.insurance_number = insurance_number;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getVl_front() {
            return vl_front;
        }

        public void setVl_front(String vl_front) {
            this.vl_front = vl_front;
        }

        public String getVl_back() {
            return vl_back;
        }

        public void setVl_back(String vl_back) {
            this.vl_back = vl_back;
        }

        public String getDav() {
            return dav;
        }

        public void setDav(String dav) {
            this.dav = dav;
        }

        public String getCar_type_info() {
            return car_type_info;
        }

        public void setCar_type_info(String car_type_info) {
            this.car_type_info = car_type_info;
        }

        public String getCity() {
            return city;
        }

        /**
         * Every setter in DataBean, this one included, assigns without any check. Null or empty
         * strings are stored exactly as given.
         */
        public void setCity(String city) {
            this.city = city;
        }
    }
}
