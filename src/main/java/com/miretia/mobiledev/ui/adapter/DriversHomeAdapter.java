/*
 * Binds driver-home notices to item_driverhome rows. The title and content are shown as given, and
 * the creation-time string is parsed, multiplied by 1000 and formatted as MM-dd HH:mm.
 */
package com.miretia.mobiledev.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.HomeDriverBean;
import com.miretia.mobiledev.utils.DateUtil;

public class DriversHomeAdapter extends BaseQuickAdapter<HomeDriverBean.DataBean.InformBean, BaseViewHolder> {
   public DriversHomeAdapter(){
       super(R.layout.item_driverhome);
   }
    @Override
    protected void convert(BaseViewHolder helper, HomeDriverBean.DataBean.InformBean item) {
        TextView tv_title=helper.getView(R.id.tvItemDr_title);
        TextView tv_content =helper.getView(R.id.tvItemDr_content);
        TextView tv_time=helper.getView(R.id.tvItemDr_time);
        ImageView iv_delete=helper.getView(R.id.ivItemDr_delete);
        String n_title = item.getN_title();
        String n_content = item.getN_content();
        String n_createtime = item.getN_createtime();
        // Long.parseLong throws NumberFormatException on a null, empty or non-numeric
        // n_createtime, which fails this row's bind.
        long  time= Long.parseLong(n_createtime);
        tv_title.setText(n_title);
        // The format has no year, so notices from different years with the same day and time
        // display the same.
        String stringTime1 = DateUtil.getDateToString(time * 1000, "MM-dd HH:mm");
        tv_time.setText(stringTime1);
        tv_content.setText(n_content);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }
}
