/*
 * Renders driver evaluation entries as tag-like text rows in a list view, caching each row's
 * TextView in a holder stored as the view's tag. setView fills a row with the bean's content and
 * styles it by the bean's boolean flag. A set flag gives white text on the orange shape, and a
 * cleared one gives dark grey text on the grey-edged shape.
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
import com.miretia.mobiledev.ui.bean.DriverEvaluationBean;

public class OrderCommentAdapter extends BaseListAdapter<DriverEvaluationBean> {

    /**
     * Used only to obtain the LayoutInflater when a new row must be created.
     */
    private Context context;

    public OrderCommentAdapter(Context context) {
        this.context = context;
    }


    @Override
    public View setView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh row to inflate and tag. Otherwise the tag set at
        // inflation is reused, so every recycled view must have come from this method.
        ViewHolder viewHolder = null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            // With a null parent and attachToRoot false, the inflated row is returned unattached
            // for the list to add.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_driver,null,false);
            viewHolder.tv_msg=convertView.findViewById(R.id.item_driver_tv);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        // list is inherited from BaseListAdapter, and position must fall within it.
        DriverEvaluationBean bean=list.get(position);
        String content=bean.getContent();
        boolean isTrue=bean.isIsboolean();
        viewHolder.tv_msg.setText(content);

        if (isTrue){
            viewHolder.tv_msg.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.tv_msg.setBackgroundResource(R.drawable.orange_bg_shape);
            bean.setIsboolean(true);
        }else{
            viewHolder.tv_msg.setTextColor(Color.parseColor("#444444"));
            viewHolder.tv_msg.setBackgroundResource(R.drawable.gray_edge_color);
            bean.setIsboolean(false);
        }

        return convertView;
    }


    /**
     * Holds the one text view so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private class ViewHolder{
        TextView tv_msg;
    }


}
