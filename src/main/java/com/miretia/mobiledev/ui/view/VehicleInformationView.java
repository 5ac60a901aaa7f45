/*
 * Delivers the driver's vehicle list, with a status, to the my-vehicles screen.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.CarListDriverBean;

import java.util.List;

/**
 * 我的车辆
 */
public interface VehicleInformationView extends BaseView {

    void getBean(String status, List<CarListDriverBean.DataBean> list);
}
