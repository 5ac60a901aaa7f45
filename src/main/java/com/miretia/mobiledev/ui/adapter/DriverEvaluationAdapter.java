/*
 * ListView adapter that renders each DriverEvaluationBean as one text tag, styled as selected or
 * unselected from the bean's flag. Items come from the list inherited from BaseListAdapter. Rows
 * are recycled through a ViewHolder stored as the view tag, so item_driver is inflated only for
 * new rows.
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

public class DriverEvaluationAdapter extends BaseListAdapter<DriverEvaluationBean> {

    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context context;

    public DriverEvaluationAdapter(Context context) {
        this.context = context;
    }
    @Override
    public View setView(int position, View convertView, ViewGroup parent) {
        ViewHolder holer=null;
        // A null convertView means there is no row to reuse; storing the holder as the tag lets
        // later calls skip findViewById.
        if(convertView==null){
           holer=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_driver,null,false);
             holer.tv_msg=convertView.findViewById(R.id.item_driver_tv);
            convertView .setTag(holer);
        }else {
            holer = (ViewHolder)convertView.getTag();
        }
        DriverEvaluationBean bean = list.get(position);
        String content = bean.getContent();
        boolean isboolean = bean.isIsboolean();
        holer.tv_msg.setText(content);
         // Both branches set text colour and background, so a recycled view never keeps the other
         // state's styling. True gives white text on orange_bg_shape, and false gives dark grey
         // text on gray_edge_color.
         if(isboolean){
             holer.tv_msg.setTextColor(Color.parseColor("#ffffff"));
             holer.tv_msg.setBackgroundResource(R.drawable.orange_bg_shape);
             bean.setIsboolean(true);
         }else {
             holer.tv_msg.setTextColor(Color.parseColor("#444444"));
             holer.tv_msg.setBackgroundResource(R.drawable.gray_edge_color);
             bean.setIsboolean(false);
         }
        return convertView;
    }
     private class ViewHolder{
         TextView  tv_msg;
     }
}
