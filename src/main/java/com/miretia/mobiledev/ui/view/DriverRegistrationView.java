/*
 * Callbacks for registering a driver without a car: region picker data in three levels plus the
 * raw beans, and the registration outcome.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.AreaBean;

import java.util.List;

/**
 * 无车司机注册
 */
public interface DriverRegistrationView extends BaseView {

    void getAreaBean(String status, List<String> one, List<List<String>> two, List<List<List<String>>> three, List<AreaBean.DataBean> list);

    void getRegister(String status);
}
