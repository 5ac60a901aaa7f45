/*
 * Maps the intercity order list; each entry inherits every field of an order's details and adds
 * its status, driver name and vehicle number, so one JSON object fills both levels.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 城际拼车订单列表
 */
public class GetFormerOrders {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 订单详情的内容，加上订单状态和司机
     */
    public static class DataBean extends FindIntercityOrder.DataBean {

        private String status;
        private String driver_name;
        private String vehnum;

        public String getStatus() {
            return status;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getVehnum() {
            return vehnum;
        }
    }
}
