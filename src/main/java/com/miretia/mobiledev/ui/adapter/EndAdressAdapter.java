/*
 * ListView adapter that shows each EndAddressBean as a title and content pair. Items come from the
 * inherited BaseListAdapter list, and rows are recycled through an EndViewHoler kept as the view
 * tag.
 */
package com.miretia.mobiledev.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseListAdapter;
import com.miretia.mobiledev.ui.bean.EndAddressBean;

public class EndAdressAdapter extends BaseListAdapter<EndAddressBean> {

    private Context mContext;

    public EndAdressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View setView(int position, View convertView, ViewGroup parent) {
        EndViewHoler holer = null;
        // Only a new row is inflated and looked up. A reused convertView already carries its
        // holder as the tag, so the cast relies on every row having been built by this method.
        if (convertView == null) {
            holer = new EndViewHoler();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_endaddress, null, false);
            holer.tv_title = convertView.findViewById(R.id.tv_title_end);
            holer.tv_content = convertView.findViewById(R.id.tv_content_end);
            convertView.setTag(holer);
        } else {
            holer = (EndViewHoler) convertView.getTag();
        }
        EndAddressBean bean = list.get(position);
        String title = bean.getTitle();
        String content = bean.getContent();
        // Both texts are set on every call, so a recycled row never shows the previous item's
        // strings.
        holer.tv_title.setText(title);
        holer.tv_content.setText(content);
        return convertView;
    }

    private class EndViewHoler {
        TextView tv_title, tv_content;
    }
}
