/*
 * Driver-side trip list callbacks, matching the passenger version one for one: two list formats,
 * where onOrderList carries isLoadMore; item details; and a delete result with its list position.
 */
package com.miretia.mobiledev.ui.view;

import com.miretia.mobiledev.callback.BaseView;
import com.miretia.mobiledev.ui.bean.NewOrderListBean;
import com.miretia.mobiledev.ui.bean.OrderBean;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;

import java.util.List;

/**
 * 司机端我的行程
 */
public interface OrderDriverView extends BaseView {

    void orderList(String status, List<OrderBean.DataBean> list);

    void onOrderList(String status, List<NewOrderListBean.DataBean> list, boolean isLoadMore);

    void onItemDetails(String status, OrderItemDetailsBean.DataBean data);

    void deleteStatus(String status, int position);
}
