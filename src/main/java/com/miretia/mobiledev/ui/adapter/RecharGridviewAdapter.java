/*
 * Fills a grid of recharge amounts with one text cell per entry, caching the cell's TextView in a
 * holder kept as the view tag. Each entry's check flag picks the look. Checked gives white on the
 * orange shape, and unchecked gives black on the rim image. The adapter only reads the flag, so a
 * changed selection appears once setView runs again for that cell.
 */
package com.miretia.mobiledev.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseListAdapter;
import com.miretia.mobiledev.ui.bean.RechargeBean;

public class RecharGridviewAdapter extends BaseListAdapter<RechargeBean.DataBean> {

    private Context mContext;

    public RecharGridviewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View setView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new cell to inflate and tag. Otherwise the holder saved in
        // its tag is reused, so recycled cells must come from this method.
        GradViewHolder mHolder = null;
        if (convertView == null) {
            mHolder = new GradViewHolder();
            // Inflating with a null parent and attachToRoot false returns the cell unattached, for
            // the grid to add itself.
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_gridview, null, false);
            mHolder.textView = convertView
                    .findViewById(R.id.item_tv);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GradViewHolder) convertView.getTag();
        }

        // The amount string is set as the cell text exactly as received, with no formatting.
        RechargeBean.DataBean dataBean = this.list.get(position);
        String money = dataBean.getMoney();
        boolean isTrue = dataBean.isCheck();
        mHolder.textView.setText(money);
        // Both colour and background are set in each branch, so a recycled cell never keeps the
        // previous entry's look.
        if (isTrue) {
            mHolder.textView.setTextColor(Color.parseColor("#ffffff"));
            mHolder.textView.setBackgroundResource(R.drawable.orange_bg_shape);
        } else {
            mHolder.textView.setTextColor(Color.parseColor("#000000"));
            mHolder.textView.setBackgroundResource(R.mipmap.rim);
        }
        return convertView;
    }

    class GradViewHolder {
        TextView textView;
    }
}
