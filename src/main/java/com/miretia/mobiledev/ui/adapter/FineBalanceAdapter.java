/*
 * Shows balance log entries with the amount in a fixed orange colour and the time formatted from
 * pd_createtime times 1000. The title is chosen from pd_type and, for type 1, from is_now.
 */
package com.miretia.mobiledev.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.FineBalanceBean;
import com.miretia.mobiledev.utils.DateUtil;

public class FineBalanceAdapter extends BaseQuickAdapter<FineBalanceBean.DataBean.LogBean, BaseViewHolder> {
    public FineBalanceAdapter() {
        super(R.layout.item_finebalance);
    }
    @Override
    protected void convert(BaseViewHolder helper, FineBalanceBean.DataBean.LogBean item) {
        TextView tv_title=helper.getView(R.id.tv_titleItFine);
        TextView tv_money=helper.getView(R.id.tv_moneyItFine);
        TextView tv_date=helper.getView(R.id.tv_dateItFine);
        String pd_price = item.getPd_price();
        long    pd_createtime = item.getPd_createtime();
        int      pd_type =item.getPd_type();
        int     is_now = item.getIs_now();
        tv_date.setText(DateUtil.getDateToString(pd_createtime*1000, "yyyy-MM-dd HH:mm"));
        tv_money.setText(pd_price);
        tv_money.setTextColor(Color.parseColor("#e95513"));
        // Types 2, 3 and 4 map to fixed titles. Type 1 gives the real-time-order title when is_now
        // is 1 and the booked-order title for any other is_now. Any other type sets no title, so a
        // recycled row keeps its old one.
        if(pd_type==2){
            tv_title.setText("余额提现");
           }else if(pd_type==3){
            tv_title.setText("推荐奖励");
           }else if(pd_type==4){
            tv_title.setText("提现退回");
           }else if(pd_type==1){
               if(is_now==1){
                   tv_title.setText("实时订单");
               }else {
                   tv_title.setText("预约订单");
               }
        }
    }
}
