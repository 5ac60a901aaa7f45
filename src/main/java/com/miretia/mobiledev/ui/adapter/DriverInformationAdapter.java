/*
 * Shows driver reviews from the appraise entries in DriverInformationBean. Each row has a star
 * rating on a MaterialRatingBar and as text, the creation time as a date, and the review text.
 * Every row loads the same default avatar with Glide.
 */
package com.miretia.mobiledev.ui.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.DriverInformationBean;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DriverInformationAdapter extends BaseQuickAdapter<DriverInformationBean.DataBean.AppraiseBean, BaseViewHolder> {
    public DriverInformationAdapter() {
        super(R.layout.item_drivinformation);
    }
    @Override
    protected void convert(BaseViewHolder helper, DriverInformationBean.DataBean.AppraiseBean item) {
        CircleImageView image = helper.getView(R.id.iv_circleImage);
        MaterialRatingBar materialRatingBar = helper.getView(R.id.mater_drivinf);
        TextView          fenshu      = helper.getView(R.id.fenshu_drivinf);
        TextView          date        = helper.getView(R.id.date_drivinf);
        TextView          textView    = helper.getView(R.id.tv_drivinf_content);
        // The same double drives the bar, cast to float, and the score text, so 4.5 shows four and
        // a half stars and "4.5".
        double s = item.getOi_p2dstar();
        materialRatingBar.setRating((float) s);
        fenshu.setText(String.valueOf(s));
        long createtime = item.getOi_createtime();
        // Each "%&%" separator in the review text becomes a comma, so "a%&%b" shows as "a,b".
        String  oi_p2dstar = String.valueOf(item.getOi_p2d()).replace("%&%", ",");
        // createtime is multiplied by 1000 before it is formatted as yyyy-MM-dd HH:mm.
        String time = DateUtil.getDateToString(createtime*1000, "yyyy-MM-dd HH:mm");
        // Every row gets the same comment_default image; no per-reviewer picture is loaded.
        Glide.with(mContext).load(R.mipmap.comment_default).into(image);
        date.setText(time);
        textView.setText(oi_p2dstar);
    }
}
