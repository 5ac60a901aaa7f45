/*
 * Login callbacks: one delivers a user id, the other a registration result with its bean.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.RegisterBean;

/**
 * 登录
 */
public interface LoginView extends BaseView {

    void getUID(String uid);

    void getRegister(String status, RegisterBean bean);
}
