/*
 * Maps the driver balance reply: the balance as a string and a log of entries, each with an
 * amount, a creation time, and type and is_now codes as ints.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 司机余额与收支明细
 */
public class FineBalanceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;
        private List<LogBean> log;

        public String getBalance() {
            return balance;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public static class LogBean {

            /**
             * The amount is a string while type and is_now are ints, so only the amount needs
             * parsing.
             */
            private String pd_price;
            private long pd_createtime;
            private int pd_type;
            private int is_now;

            public String getPd_price() {
                return pd_price;
            }

            public long getPd_createtime() {
                return pd_createtime;
            }

            public int getPd_type() {
                return pd_type;
            }

            public int getIs_now() {
                return is_now;
            }
        }
    }
}
