/*
 * Shows each GetFormerOrders.DataBean as an order row with booking time, addresses and status
 * under one fixed label, and hides the type view in every row.
 */
package com.miretia.mobiledev.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.GetFormerOrders;

import java.util.List;

public class CjOrderAdapter extends BaseQuickAdapter<GetFormerOrders.DataBean, BaseViewHolder> {

    public CjOrderAdapter(int layoutResId, List<GetFormerOrders.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFormerOrders.DataBean item) {
        // The label is the same constant for every row and is not read from the item.
        helper.setText(R.id.tv_order_time,item.getBook_time())
                .setText(R.id.tv_order_label,"城际拼车")
                .setText(R.id.tv_order_startAddress,item.getDepart())
                .setText(R.id.tv_order_endAddress,item.getArival())
                .setText(R.id.tv_order_status,item.getStatus());
        // The type view is set GONE on each bind, so no row in this list shows it, recycled or
        // not.
        TextView  type = helper.getView(R.id.tv_order_type);
        type.setVisibility(View.GONE);
    }
}
