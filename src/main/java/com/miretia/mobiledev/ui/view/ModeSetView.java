/*
 * Callbacks for the order-listening mode screen: the status of saving a mode, and the loaded mode
 * bean.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.ModeSetBean;

/**
 * 听单模式设置
 */
public interface ModeSetView extends BaseView {

    void setModeStatus(String status);

    void setModeBean(String status, ModeSetBean bean);
}
