/*
 * Callbacks for the registration screen for drivers with a car: region and vehicle-type picker
 * data in three levels of string lists plus the raw beans, city names, selectable cars, and the
 * registration outcome. Unlike the add-vehicle view, onSelectCar also carries a message string.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.AreaBean;
import com.miretia.mobiledev.ui.bean.CarBean;
import com.miretia.mobiledev.ui.bean.DriverSelectCarBean;

import java.util.List;

/**
 * 有车司机注册
 */
public interface DriveRegistrationView extends BaseView {

    void getAreaBean(String status, List<String> one, List<List<String>> two, List<List<List<String>>> three, List<AreaBean.DataBean> list);

    void getCarType(String status, List<String> one, List<List<String>> two, List<List<List<String>>> three, List<CarBean.DataBean> list);

    void onCityCompay(String status, List<String> citys);

    void onSelectCar(String status, String msg, List<String> carList, List<DriverSelectCarBean.DataBean> list);

    void getRegister(String status);
}
