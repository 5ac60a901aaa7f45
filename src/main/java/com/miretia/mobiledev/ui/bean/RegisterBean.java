/*
 * Holds a login or registration reply: a numeric id plus uid, token, phone, poster and a class
 * value as text. The class value is renamed because class is a reserved word in Java.
 */
package com.miretia.mobiledev.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录/注册的回复
 */
public class RegisterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 when the reply has no id.
         */
        private int id;
        private String uid;
        private String token;
        private String phone;
        private String poster;
        /**
         * Gson fills this field from the JSON key "class", which cannot be used as a Java field
         * name.
         */
        @SerializedName("class")
        private String classX;

        public int getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getPhone() {
            return phone;
        }

        public String getPoster() {
            return poster;
        }

        public String getClassX() {
            return classX;
        }
    }
}
