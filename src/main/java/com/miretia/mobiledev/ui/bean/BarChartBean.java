/*
 * Maps the driver wallet reply: the balance, withdrawal day and weekly and monthly totals, plus
 * per-day and per-week lists that a bar chart can plot. Amounts in the lists are doubles, while
 * the totals and balance are strings, so the totals need parsing before any arithmetic.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 司机钱包的周/月收入
 */
public class BarChartBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;
        private String withdraw_day;
        private String week_sum;
        private String month_sum;
        private List<WeekMoneyBean> week_money;
        private List<MonthMoneyBean> month_money;

        public String getBalance() {
            return balance;
        }

        public String getWithdraw_day() {
            return withdraw_day;
        }

        public String getWeek_sum() {
            return week_sum;
        }

        public String getMonth_sum() {
            return month_sum;
        }

        public List<WeekMoneyBean> getWeek_money() {
            return week_money;
        }

        public List<MonthMoneyBean> getMonth_money() {
            return month_money;
        }

        /**
         * 本周每天：day 为 Monday..Saturday
         */
        public static class WeekMoneyBean {

            /**
             * A day name as sent by the server, e.g. "Monday"; a chart must map it to an X
             * position itself.
             */
            private String day;
            private double count;
            private double reward;

            public String getDay() {
                return day;
            }

            public double getCount() {
                return count;
            }

            public double getReward() {
                return reward;
            }
        }

        /**
         * 本月每周：week 为第几周
         */
        public static class MonthMoneyBean {

            /**
             * Held as a string even though it numbers the week, so it must be parsed before use as
             * an X value.
             */
            private String week;
            private double count;
            private double reward;

            public String getWeek() {
                return week;
            }

            public double getCount() {
                return count;
            }

            public double getReward() {
                return reward;
            }
        }
    }
}
