/*
 * Delivers the passenger home car choices, with a status, as one bean.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.SelectCarBean;

/**
 * 乘客首页选车
 */
public interface SelectFragmentView extends BaseView {

    void onSelectCar(String status, SelectCarBean bean);
}
