/*
 * Passenger home callbacks: driver state, airport data, discount status, and a driver's distance
 * and duration given as whole numbers.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.HangAirBean;

/**
 * 乘客首页
 */
public interface MainView extends BaseView {

    void setIsDriver(String state);

    void setAir(String status, HangAirBean bean);

    void setDiscount(String status);

    void getDriverTime(int distance, int duration);
}
