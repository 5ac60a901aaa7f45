/*
 * Callbacks for the driver home screen: home data with a status, the getOutCar result with its
 * isOut value, and a request to show a tip dialog.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.HomeDriverBean;

/**
 * 司机首页
 */
public interface DriversHomeView extends BaseView {

    void getMessage(String status, HomeDriverBean bean);

    void getOutCar(String status, String isOut);

    void showTipDialog();
}
