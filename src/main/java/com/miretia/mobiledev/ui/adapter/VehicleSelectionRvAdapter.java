/*
 * Binds vehicle choices into item_vehic_rc rows, each with a title, a picture loaded by Glide from
 * the item's image URI, and a money text. Nothing is computed; convert only copies these three
 * fields into the row's views.
 */
package com.miretia.mobiledev.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.VehicleSelectionRvBean;

public class VehicleSelectionRvAdapter extends BaseQuickAdapter<VehicleSelectionRvBean, BaseViewHolder> {
    public VehicleSelectionRvAdapter() {
        super(R.layout.item_vehic_rc);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleSelectionRvBean item) {
        TextView iv_vehic_title = helper.getView(R.id.iv_vehic_title);
        ImageView iv_vehic_vehicle = helper.getView(R.id.iv_vehic_vehicle);
        TextView tv_vehic_money = helper.getView(R.id.tv_vehic_money);

        iv_vehic_title.setText(item.getTitle());
        // into() on a recycled ImageView cancels the load started for the previous row, so an
        // older image cannot land on this row later.
        Glide.with(mContext)
                .load(item.getImgUri())
                .into(iv_vehic_vehicle);
        tv_vehic_money.setText(item.getMoney());

    }
}
