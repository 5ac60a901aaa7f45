/*
 * Maps the driver profile reply: counts of points, days since joining and total orders, the
 * driver's real name, and a list of ratings. Gson fills the nested classes by field name.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 司机资料与评价
 */
public class DriverInformationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int integral;
        private int joinDay;
        private int ordertotal;
        /**
         * Null if the reply has no user_info, so getUser_info() needs a check before the name is
         * read.
         */
        private UserInfoBean user_info;
        private List<AppraiseBean> appraise;

        public int getIntegral() {
            return integral;
        }

        public int getJoinDay() {
            return joinDay;
        }

        public int getOrdertotal() {
            return ordertotal;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public List<AppraiseBean> getAppraise() {
            return appraise;
        }

        public static class UserInfoBean {

            private String ui_realname;

            public String getUi_realname() {
                return ui_realname;
            }
        }

        public static class AppraiseBean {

            /**
             * A double, so ratings may be fractional, such as 4.5.
             */
            private double oi_p2dstar;
            private long oi_createtime;
            private String oi_p2d;

            public double getOi_p2dstar() {
                return oi_p2dstar;
            }

            public long getOi_createtime() {
                return oi_createtime;
            }

            public String getOi_p2d() {
                return oi_p2d;
            }
        }
    }
}
