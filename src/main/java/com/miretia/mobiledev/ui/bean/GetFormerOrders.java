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

    public static class DataBean {

        private String status;
        private String driver_name;
        private String vehnum;
        private String user_contact;
        private String start_city;
        private String depart;
        private String end_city;
        private String arival;
        private String book_time;
        private String adult;
        private String child;
        private String remark;
        private String promo;
        private String paid_price;
        private String pay_type;

        public String getStatus() {
            return status;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getVehnum() {
            return vehnum;
        }

        public String getUser_contact() {
            return user_contact;
        }

        public String getStart_city() {
            return start_city;
        }

        public String getDepart() {
            return depart;
        }

        public String getEnd_city() {
            return end_city;
        }

        public String getArival() {
            return arival;
        }

        public String getBook_time() {
            return book_time;
        }

        public String getAdult() {
            return adult;
        }

        public String getChild() {
            return child;
        }

        public String getRemark() {
            return remark;
        }

        public String getPromo() {
            return promo;
        }

        public String getPaid_price() {
            return paid_price;
        }

        public String getPay_type() {
            return pay_type;
        }
    }
}
