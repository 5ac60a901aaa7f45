/*
 * Binds coupon entries to the fixed itemm_coupon layout, with items supplied after construction.
 * The name, description and limit amount are copied into text views. The end time becomes a use-by
 * date line, and the use status picks the background image.
 */
package com.miretia.mobiledev.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.CouponBean;
import com.miretia.mobiledev.utils.DateUtil;

/**
 * 描   述：优惠券的页面数据
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.itemm_coupon);
    }
    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
        RelativeLayout couponLayout = (RelativeLayout) helper.getView(R.id.rl_coupon);
        TextView  tvCouponTop = helper.getView(R.id.tv_couponTop);
        TextView  tvCouponContent = helper.getView(R.id.tv_couponContent);
        TextView  tvCouponMoney = helper.getView(R.id.tv_couponMoney);
        TextView tv_time_limit= helper.getView(R.id.tv_time_limit);
        String d_discount_name = item.getD_discount_name();
        String d_discount_limit = item.getD_discount_limit();
        item.getD_discount_hold();
        String  d_desc=item.getD_desc();
        String c_end_time = item.getC_end_time();
        int    c_use=item.getC_use();
        // c_end_time is a numeric string; an empty or non-numeric value makes Long.valueOf throw
        // NumberFormatException and fails this row's bind. The value is scaled by 1000 before it
        // is formatted as yyyy-MM-dd.
        long result = Long.valueOf(c_end_time).longValue();
        long result1 = result * 1000;
        String date= DateUtil.getDateToString(result1,"yyyy-MM-dd");
        tv_time_limit.setText("限"+date+"日之前使用");
        tvCouponTop.setText(d_discount_name);
        tvCouponContent.setText(d_desc);
        tvCouponMoney.setText(String.valueOf(d_discount_limit));
        // Only c_use 1 and 2 set a background; any other value keeps whatever the layout or a
        // recycled row last set.
        if(c_use==1){
            couponLayout.setBackgroundResource(R.mipmap.coupons_used);
        }else if(c_use==2){
            couponLayout.setBackgroundResource(R.mipmap.coupons_use);
        }

    }

}
