/*
 * Grid adapter for a day picker in which each TimeBean cell shows its day and is highlighted when
 * its show flag is set. Tapping cells selects a single day or a range. The selection lives in the
 * beans' show and number fields and in the adapter's isStart, isEnd, index and indexTwo. Each
 * click rewrites the beans, calls the UpDataButoon listener and then notifyDataSetChanged.
 * setUpDataButoon must be called before any cell is tapped.
 */
package com.miretia.mobiledev.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

public class GridviewAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this list with the caller's own list, so addData appends to that
     * list; addData does not notify, so callers must call notifyDataSetChanged.
     */
    private List<TimeBean> timeBeans = new ArrayList<>();
    private  UpDataButoon  upDataButoon;
    private  boolean   isStart=false;
    private  boolean   isEnd=false;
    /**
     * index is the range start and is -1 while no start is set; indexTwo is the end and is 0 when
     * cleared.
     */
    private int   index=-1;
    private int   indexTwo=0;

    public GridviewAdapter(Context context, List<TimeBean> list) {
        mContext = context;
        timeBeans=list;
        notifyDataSetChanged();
    }
    public  void  addData(List<TimeBean> list1){
        timeBeans.addAll(list1);
    }
    public  List<TimeBean> getData(){
        return  timeBeans;
    }
    @Override
    public int getCount() {
            return timeBeans.size();    }

    @Override
    public Object getItem(int position) {
        return timeBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                          ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder( );
            view = LayoutInflater.from(mContext).inflate(R.layout.time_item, null, false);
            holder.textView = view.findViewById(R.id.item_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        TimeBean timeBean = timeBeans.get(position);
        String  day = timeBean.getDay();
        boolean isShow = timeBean.isShow();
        timeBean.getNumber();
        // A day of "32" is displayed as "1"; the bean itself is left unchanged.
        if(day.equals("32")){
            holder.textView.setText("1");
        }else {
            holder.textView.setText(day);
        }
        // Empty-day cells are always plain and ignore clicks; day must not be null, because equals
        // is called on it.
        if(!day.equals("")){
            if (isShow) {
                holder.textView.setBackgroundResource(R.mipmap.select_data_blue);
                holder.textView.setTextColor(Color.WHITE);
            }else {
                holder.textView.setBackgroundResource(R.drawable.tv_write);
                holder.textView.setTextColor(Color.BLACK);
            }
        }else {
            holder.textView.setBackgroundResource(R.drawable.tv_write);
            holder.textView.setTextColor(Color.BLACK);
        }
        // day and isShow keep their bind-time values; the notifyDataSetChanged at the end of the
        // click rebinds every cell, so the next click sees current flags.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断节点数据是否为空，不为空才执行响应事件
                if(!day.equals("")){
                    // isEnd starts false and is set true only inside the branch that requires it
                    // to be true already, so as shown this branch runs: every bean is cleared and
                    // the tapped one highlighted.
                    if(!isEnd){
                        for(int i=0;i<timeBeans.size();i++){
                            TimeBean timeBean = timeBeans.get(i);
                            timeBean.setNumber(0);
                            timeBean.setShow(false);                        }
                        isEnd=false;
                        timeBean.setNumber(0);
                        timeBean.setShow(true);                    }else{
                        for(int i=0;i<timeBeans.size();i++){
                            TimeBean timeBean = timeBeans.get(i);
                            timeBean.setNumber(0);
                            timeBean.setShow(false);                        }
                        isEnd=true;
                        timeBean.setNumber(0);
                        timeBean.setShow(false);
                    }
                    // The listener fires here, again after a completed range and once more at the
                    // end, so it can run up to three times per click.
                    upDataButoon.setOnUpData();

                    // Tapping a cell that was highlighted clears it and resets isStart, so the
                    // next tap records a new start.
                    if (isShow) {
                        isStart=false;
                        timeBean.setNumber(0);
                        timeBean.setShow(false);
                    }else {
                        // The first tap records index. The block below sets isStart back to true,
                        // so each later tap only moves indexTwo. Taps on 3 then 6 select 3 to 6.
                        // Taps on 3, 2 and 7 keep start 3 and select 3 to 7.
                        if(!isStart){
                             index = position;
                            isStart=true;

                        }else {
                            indexTwo=position;
                            isStart=false;
                        }
                        if(!isEnd){
                            for(int i=0;i<timeBeans.size();i++){
                                TimeBean timeBean = timeBeans.get(i);
                                timeBean.setNumber(0);
                                timeBean.setShow(false);                            }
                            isStart=true;
                            isEnd=false;
                            timeBean.setNumber(0);
                            timeBean.setShow(false);
                        }
                        timeBean.setNumber(0);
                        timeBean.setShow(true);                  }
                    // index -1 means no start, so a range starting at position 0 also reaches
                    // this fill. Example: start 3, end 6 marks positions 3 to 5 and gives the
                    // tapped bean number 6-3+1=4. The single & still evaluates both sides, with
                    // the same result as &&.
                    if(index>=0& index<indexTwo){
                        for(int i=index;i<position;i++){
                            TimeBean bean = timeBeans.get(i);
                            bean.setShow(true);
                            timeBean.setNumber(indexTwo-index+1);
                        }
                        // Once a range is complete, every selection field returns to its starting
                        // value, so the next tap begins a new range.
                        isStart=false;
                        isEnd=false;
                        index=-1;
                        indexTwo=0;
                        upDataButoon.setOnUpData();
                    }
                    upDataButoon.setOnUpData();
                    GridviewAdapter.this.notifyDataSetChanged();
                }
            }
        });
        return view;
    }
    public void setUpDataButoon(UpDataButoon upDataButoon) {
        this.upDataButoon = upDataButoon;
    }

    /**
     * Callback the host registers to react each time the selection changes.
     */
    public interface  UpDataButoon{
        void setOnUpData();
    }
    public class ViewHolder {
        TextView textView;
    }
}
