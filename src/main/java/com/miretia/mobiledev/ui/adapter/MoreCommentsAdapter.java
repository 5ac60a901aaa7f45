/*
 * Shows each comment from MoreCommentsActivity's bean in the item_drivinformation layout also used
 * for driver reviews. Each row has the star rating as a bar and as text, the creation time with
 * minutes, and the review text with separators turned into commas. Every row loads the same
 * default avatar.
 */
package com.miretia.mobiledev.ui.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.passenger.MoreCommentsActivity;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.widget.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MoreCommentsAdapter extends BaseQuickAdapter<MoreCommentsActivity.MoreCommentsBean.DataBean, BaseViewHolder> {
    public MoreCommentsAdapter() {
        super(R.layout.item_drivinformation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreCommentsActivity.MoreCommentsBean.DataBean item) {
        CircleImageView image = helper.getView(R.id.iv_circleImage);
        MaterialRatingBar materialRatingBar = helper.getView(R.id.mater_drivinf);
        TextView          fenshu      = helper.getView(R.id.fenshu_drivinf);
        TextView          date        = helper.getView(R.id.date_drivinf);
        TextView          textView    = helper.getView(R.id.tv_drivinf_content);
        // getOi_p2dstar goes straight to setRating without a cast, and the same value is shown as
        // the score text.
        materialRatingBar.setRating(item.getOi_p2dstar());
        fenshu.setText(String.valueOf(item.getOi_p2dstar()));
        long createtime = item.getOi_createtime();
        // replace is called directly on getOi_p2d, so a null text throws NullPointerException and
        // fails this row's bind; "a%&%b" becomes "a,b".
        String  oi_p2dstar = item.getOi_p2d().replace("%&%", ",");
        String time = DateUtil.getDateToString(createtime*1000, "yyyy-MM-dd HH:mm");
        Glide.with(mContext).load(R.mipmap.comment_default).into(image);
        date.setText(time);
        textView.setText(oi_p2dstar);
    }
}
