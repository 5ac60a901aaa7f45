/*
 * Holds the driver's order-listening settings from a server reply: a listen type, a start and end
 * time as text, and two integer MPV settings, each read through a getter.
 */
package com.miretia.mobiledev.ui.bean;

/**
 * 司机听单模式
 */
public class ModeSetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive ints default to 0 when the reply omits them, so 0 cannot be told apart from an
         * absent value.
         */
        private int di_listentype;
        /**
         * Kept as text exactly as sent, and null if absent.
         */
        private String di_starttime;
        private String di_endtime;
        private int di_is_mpv;
        private int di_mpv;

        public int getDi_listentype() {
            return di_listentype;
        }

        public String getDi_starttime() {
            return di_starttime;
        }

        public String getDi_endtime() {
            return di_endtime;
        }

        public int getDi_is_mpv() {
            return di_is_mpv;
        }

        public int getDi_mpv() {
            return di_mpv;
        }
    }
}
