/*
 * Lists online durations per date in item_on_line rows. Each duration is formatted through
 * TimeUtils, and row backgrounds alternate by layout position.
 */
package com.miretia.mobiledev.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.OnLineBean;
import com.miretia.mobiledev.utils.TimeUtils;

public class OnLineTimeAdapter extends BaseQuickAdapter<OnLineBean.DataBean,BaseViewHolder> {
    public OnLineTimeAdapter() {
        super(R.layout.item_on_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnLineBean.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        LinearLayout linearLayout=helper.getView(R.id.ly_online_item);
        TextView TV_data=helper.getView(R.id.tv_data);
        TextView TV_time=helper.getView(R.id.tv_time);
        // A new TimeUtils instance is created for every bound row.
        TimeUtils timeUtils = new TimeUtils();
        String date = item.getDate();
        String  onlineTime =item.getOnline_Time();
        TV_data.setText(date);
         // Online_Time is parsed as a long, reduced by 28800 and passed to setOnLineTime; a null,
         // empty or non-numeric value throws NumberFormatException.
         TV_time.setText(timeUtils.setOnLineTime(Long.valueOf(onlineTime).longValue()-28800));
        // Even positions get #F5F5F5 and odd ones white, so rows 0, 2 and 4 are grey; both
        // branches set a colour, so recycled rows never keep the wrong stripe.
        if(layoutPosition%2==0){
           linearLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }else {
            linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
