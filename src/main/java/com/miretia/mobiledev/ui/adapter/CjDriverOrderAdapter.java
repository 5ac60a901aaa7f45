/*
 * Fills each order row from a GetFormerOrders.DataBean: booking time, start and end addresses,
 * status, and a passenger-count line.
 */
package com.miretia.mobiledev.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.GetFormerOrders;

import java.util.List;

public class CjDriverOrderAdapter extends BaseQuickAdapter<GetFormerOrders.DataBean,BaseViewHolder>{
    public CjDriverOrderAdapter(int layoutResId, List<GetFormerOrders.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFormerOrders.DataBean item) {
        // The count text joins the two numbers with their labels, so adult 2 and child 1 become
        // "2成人 1儿童"; the end address comes from getArival.
        helper.setText(R.id.tv_order_time,item.getBook_time())
                .setText(R.id.tv_order_tv,item.getAdult()+"成人 "+item.getChild()+"儿童")
                .setText(R.id.tv_order_startAddress,item.getDepart())
                .setText(R.id.tv_order_endAddress,item.getArival())
                .setText(R.id.tv_order_status,item.getStatus());
    }
}
