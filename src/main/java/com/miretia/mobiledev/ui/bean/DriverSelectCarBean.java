/*
 * Maps the list of service types a driver can register for; each entry has its own id, the car
 * type id and name, and a group. All are strings, and the setters let entries also be built or
 * edited in code.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 司机可注册的服务类型
 */
public class DriverSelectCarBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String car_type_id;
        private String car_type;
        private String car_group;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCar_type_id() {
            return car_type_id;
        }

        public void setCar_type_id(String car_type_id) {
            this.car_type_id = car_type_id;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getCar_group() {
            return car_group;
        }

        public void setCar_group(String car_group) {
            this.car_group = car_group;
        }
    }
}
