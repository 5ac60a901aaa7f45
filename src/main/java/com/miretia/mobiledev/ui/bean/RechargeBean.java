/*
 * Holds a top-up reply: a status, a message and a list of tiers, each with an id, an amount and a
 * coupon as text. The check flag is the one writable field, so a list screen can mark its chosen
 * tier on the parsed items.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 出行卡充值档位
 */
public class RechargeBean {

    /**
     * Status and message are text; a caller compares status as a string.
     */
    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * check 为本地选中状态
     */
    public static class DataBean {

        private String id;
        private String money;
        private String coupon;
        /**
         * Starts false on every parsed item, so no tier is selected until setCheck is called.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getCoupon() {
            return coupon;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
