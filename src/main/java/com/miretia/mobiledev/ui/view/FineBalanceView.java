/*
 * Delivers the balance detail bean, with a status, to its screen.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.FineBalanceBean;

/**
 * 余额明细
 */
public interface FineBalanceView extends BaseView {

    void getFineBean(String status, FineBalanceBean bean);
}
