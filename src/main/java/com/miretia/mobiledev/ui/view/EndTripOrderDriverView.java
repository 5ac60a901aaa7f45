/*
 * Delivers one order's details, with a status, to the driver-side order details screen.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.OrderDetailsBean;

/**
 * 司机端订单详情
 */
public interface EndTripOrderDriverView extends BaseView {

    void orderDetails(String status, OrderDetailsBean bean);
}
