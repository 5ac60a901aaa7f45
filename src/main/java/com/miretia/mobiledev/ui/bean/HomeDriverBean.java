/*
 * Holds the driver's home-screen summary from a server reply: earnings, order count, points,
 * grade, name, an is_mpv flag, online time and a list of notices. Every field is private with only
 * a getter, so the values come in through reflection when the reply is mapped, and stay fixed
 * afterwards.
 */
package com.miretia.mobiledev.ui.bean;

import java.util.List;

/**
 * 司机首页信息
 */
public class HomeDriverBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Money, counts, points and grade are kept as text, so a caller must parse them before
         * doing any arithmetic.
         */
        private String money;
        private String ordertotal;
        private String integral;
        private String grade;
        private String name;
        private String is_mpv;
        /**
         * Unlike its neighbours this is a primitive long, so it reads 0 rather than null when the
         * reply leaves it out.
         */
        private long online_time;
        /**
         * Null when the reply has no inform key, so a caller must check it before iterating.
         */
        private List<InformBean> inform;

        public String getMoney() {
            return money;
        }

        public String getOrdertotal() {
            return ordertotal;
        }

        public String getIntegral() {
            return integral;
        }

        public String getGrade() {
            return grade;
        }

        public String getName() {
            return name;
        }

        public String getIs_mpv() {
            return is_mpv;
        }

        public long getOnline_time() {
            return online_time;
        }

        public List<InformBean> getInform() {
            return inform;
        }

        /**
         * 通知
         */
        public static class InformBean {

            private String n_title;
            private String n_content;
            private String n_createtime;

            public String getN_title() {
                return n_title;
            }

            public String getN_content() {
                return n_content;
            }

            public String getN_createtime() {
                return n_createtime;
            }
        }
    }
}
