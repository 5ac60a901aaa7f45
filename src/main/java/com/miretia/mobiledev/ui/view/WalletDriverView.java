/*
 * Delivers the weekly or monthly income chart bean, with a status, to the driver wallet.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.BarChartBean;

/**
 * 司机钱包
 */
public interface WalletDriverView extends BaseView {

    void getBarChartBean(String status, BarChartBean bean);
}
