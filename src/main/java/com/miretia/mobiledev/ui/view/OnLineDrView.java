/*
 * Delivers the list of online-time entries; unlike the other views here, it has no status string.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.OnLineBean;

import java.util.List;

/**
 * 在线时长
 */
public interface OnLineDrView extends BaseView {

    void onTimeList(List<OnLineBean.DataBean> list);
}
