/*
 * Binds order list entries into the same item_order rows and fills them the same way as the other
 * order adapter. Immediate orders show the creation time and reservation orders show the
 * reservation time. The type text, car label and state colour follow the same rules. A switch maps
 * car types, so only "1" to "4" produce a label, and any other type clears it.
 */
package com.miretia.mobiledev.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.NewOrderListBean;
import com.miretia.mobiledev.utils.DateUtil;

/**
 * Uses the same row layout as OrderAdapter. Here a label is shown only for car types "1" to "4".
 */
public class OrderDriverAdapter extends BaseQuickAdapter<NewOrderListBean.DataBean, BaseViewHolder> {
    public OrderDriverAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.DataBean item) {
        // All six views are looked up in the row holder, so the layout must provide each id.
        TextView tv_order_time=helper.getView(R.id.tv_order_time);
        TextView tv_order_endAddress=helper.getView(R.id.tv_order_endAddress);
        TextView tv_order_startAddress=helper.getView(R.id.tv_order_startAddress);
        TextView tv_order_label=helper.getView(R.id.tv_order_label);
        TextView tv_order_status=helper.getView(R.id.tv_order_status);
        TextView tv_order_type=helper.getView(R.id.tv_order_type);
        String oi_reservationtime=item.getOi_reservationtime();
        long oi_createtime=item.getOi_createtime();
        String oi_cartype=item.getOi_cartype();
        String oi_state=item.getOi_state();
        String oi_startaddress=item.getOi_startaddress();
        String oi_endaddress=item.getOi_endaddress();
        String oi_is_now=item.getOi_is_now();
        // The reservation time is seconds as a numeric string and is parsed for reservation orders
        // only, e.g. "1600000000" × 1000 → 1600000000000 ms.
        long orderCreateTime = oi_is_now.equals("1") ? 0 : Long.valueOf(oi_reservationtime) * 1000;
        // The creation time is scaled by 1000 like the reservation time. Both strings are built
        // each time, but only the one matching the immediate flag is shown.
        String dataToString = DateUtil.getDateToString(oi_createtime*1000, "MM月dd日 HH:mm");
        String orderStartTime= DateUtil.getDateToString(orderCreateTime, "MM月dd日 HH:mm");
        // oi_is_now is compared with the equals method, so a null flag throws here and in the type
        // check below.
        if (oi_is_now.equals("1")){
            tv_order_time.setText(dataToString);
        }else{
            tv_order_time.setText(orderStartTime);
        }
        tv_order_startAddress.setText(oi_startaddress);
        tv_order_endAddress.setText(oi_endaddress);
        //设置订单类型
        if (oi_is_now.equals("1")) {
            tv_order_type.setText("实时订单");
        } else {
            tv_order_type.setText("预约订单");
        }
        //设置服务车型
        switch (oi_cartype){
            case "1":
                tv_order_label.setText("普通专车");
                break;
            case "2":
                tv_order_label.setText("出租车");
                break;
            case "3":
                tv_order_label.setText("商务专车");
                break;
            case "4":
                tv_order_label.setText("新能源车");
                break;
            default:
                tv_order_label.setText("");
                break;
        }

        //设置订单状态
        switch (oi_state){
            case "1":
                tv_order_status.setText("已完成");
                tv_order_status.setTextColor(Color.parseColor("#FF888888"));
                break;
            case "2":
                tv_order_status.setText("已关闭");
                tv_order_status.setTextColor(Color.parseColor("#FF888888"));
                break;
            case "3":
                tv_order_status.setText("未完成");
                tv_order_status.setTextColor(Color.parseColor("#e95513"));
                break;
        }




    }

}
