/*
 * Withdrawal callbacks: account name and balance with a status, and the withdrawal result.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;

/**
 * 提现
 */
public interface PutForwardView extends BaseView {

    void getBack(String status, String userName, String balance);

    void getTx(String status);
}
