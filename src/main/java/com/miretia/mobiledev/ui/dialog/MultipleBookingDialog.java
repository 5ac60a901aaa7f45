/*
 * Shows a bottom-anchored booking picker with a 30-day calendar grid that starts tomorrow. Blank
 * cells go in front so that tomorrow falls in its weekday column. onCreate builds the TimeBean
 * list, hands it to GridviewAdapter and registers itself as the adapter's UpDataButoon.
 * setOnUpData turns the selected cells into Day, timestamp and isShow. The submit button acts only
 * while isShow is true, and then passes Day and timestamp to the MultipleOnClickListener. The
 * radio buttons and the image post NewEventMessage codes on EventBus, tagged "MultipleAddress".
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.NewEventMessage;
import com.miretia.mobiledev.ui.adapter.GridviewAdapter;
import com.miretia.mobiledev.ui.bean.TimeBean;
import com.miretia.mobiledev.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultipleBookingDialog extends Dialog implements GridviewAdapter.UpDataButoon {
    //7=周日 1=周一 2=周二... 6=周六
    private String mWay;
    /**
     * mYear, mMonth and mDay are filled by StringData with tomorrow's year, 1-based month and day
     * of month; nothing in this class reads them back.
     */
    private String mYear;
    private String mMonth;
    private String mDay;
    private RadioGroup group;
    private ImageView iv;
    private GridView rv;
    private GridviewAdapter gridviewAdapter;
    private TextView tvMonth;
    private Button btnSubject;
    private List<TimeBean> timeBeans = new ArrayList<>();
    /**
     * Day holds the chosen cell's number as text, and timestamp holds its time in seconds; only
     * setOnUpData overwrites the starting "0" and 0.
     */
    private String Day = "0";
    private long timestamp = 0 ;
    /**
     * isShow gates the submit button; only setOnUpData sets it true, and hide and dismiss reset
     * it.
     */
    private boolean isShow = false;

    public MultipleBookingDialog(Context context) {
        super(context, R.style.DialogActivity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pins the window to the bottom edge at full width and content height, fully opaque, with
        // no dimming behind it.
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参值
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 可调整高度
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度-全屏
        p.gravity = Gravity.BOTTOM;//底部显示

        p.alpha = 1.0f;      // 设置本身透明度
        p.dimAmount = 0f;      // 设置黑暗度
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_multiple);

        group = (RadioGroup) findViewById(R.id.rg_group);
        iv = (ImageView) findViewById(R.id.iv_Repositioning);
        rv = (GridView) findViewById(R.id.grid);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        btnSubject = (Button) findViewById(R.id.tv_subject);

        // ca_today starts at the current instant and is advanced in the loop so that each cell's
        // timestamp is ca_today plus 24 hours; blank cells use the label-only TimeBean constructor
        // and carry no timestamp.
        Calendar ca_today = Calendar.getInstance();
        // 按明天是周几，在前面补空格子
        switch (StringData()) {
            case "1":
                for (int i = 0; i < 1; i++) {
                    timeBeans.add(new TimeBean("", false));
                }
                break;
            case "2":
                for (int i = 0; i < 2; i++) {
                    timeBeans.add(new TimeBean("", false));
                }
                break;
            case "3":
                for (int i = 0; i < 3; i++) {
                    timeBeans.add(new TimeBean("", false));
                }
                break;
            case "4":
                for (int i = 0; i < 4; i++) {
                    timeBeans.add(new TimeBean("", false));
                }
                break;
            case "5":
                for (int i = 0; i < 5; i++) {
                    timeBeans.add(new TimeBean("", false));
                }
                break;
            case "6":
                for (int i = 0; i < 6; i++) {
                    timeBeans.add(new TimeBean("", false));
                }
                break;
            // Sunday gets no blanks, so rows begin on Sunday. Example: a Wednesday tomorrow
            // returns "3" and gets three blanks, so tomorrow is the fourth cell.
            case "7":
                break;
        }
        // mouth1 is the month of the first cell (tomorrow) and mouth2 is the month of the last
        // cell, today plus 30 days. Both are 1-based.
        int mouth1 = 0, mouth2 = 0;
        // ca_cell starts one day after today and is the date each cell shows.
        Calendar ca_cell = (Calendar) ca_today.clone();
        ca_cell.add(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 30; i++) {
            // On the first pass ca_today moves by zero days, so the timestamp of cell i is today
            // plus i+1 days, the same day as ca_cell. Example: today 30 January gives a first cell
            // of 31 January with mouth1 = 1. The last pass reaches 1 March in a non-leap year, so
            // mouth2 = 3 and the header reads "1月/3月".
            if (i == 0) {
                ca_today.add(Calendar.DAY_OF_MONTH, 0);
                mouth1 = ca_cell.get(Calendar.MONTH) + 1;
            } else {
                ca_today.add(Calendar.DAY_OF_MONTH, 1);
                ca_cell.add(Calendar.DAY_OF_MONTH, 1);
                mouth2 = ca_cell.get(Calendar.MONTH) + 1;
            }

            // times is in milliseconds with one day added; dividing by 1000 stores seconds in the
            // bean.
            long times = ca_today.getTimeInMillis();
            times = (times + (1000 * 60 * 60 * 24));
            // The label is the day-of-month of the cell's own date, rolling over at month end.
            timeBeans.add(new TimeBean( times/1000,String.valueOf(ca_cell.get(Calendar.DAY_OF_MONTH)), false));
        }
        // Both months are shown even when they match. Example: today 31 December spans 1 to 30
        // January and gives "1月/1月".
        tvMonth.setText(mouth1 + "月/"+ mouth2 + "月");
        gridviewAdapter = new GridviewAdapter(getContext(), timeBeans);
        // Lets the adapter call back into setOnUpData when cells are selected.
        gridviewAdapter.setUpDataButoon(this);
        rv.setAdapter(gridviewAdapter);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中的项的ID
                switch (checkedId) {
                    // "Now" posts code 1 and "reservation" posts code 5; both close the dialog,
                    // which also clears isShow.
                    case R.id.rb_now:
                        EventBus.getDefault().post(new NewEventMessage("",1, "MultipleAddress"));
                        dismiss();
                        break;
                    case R.id.rb_reservation:
                        EventBus.getDefault().post(new NewEventMessage("",5, "MultipleAddress"));
                        dismiss();
                        break;
                }
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts code 2 and leaves the dialog open.
                EventBus.getDefault().post(new NewEventMessage("",2, "MultipleAddress"));

            }
        });

        btnSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing until a selection with a number of 3 or more has set isShow.
                if (isShow) {
                    List<TimeBean> data = gridviewAdapter.getData();
                    // Clearing every cell first means setOnUpData below finds no selected cell. So
                    // Day and timestamp keep the values of the submitted selection.
                    for (TimeBean timeBeans:data) {
                        timeBeans.setNumber(0);
                        timeBeans.setShow(false);
                    }
                    // Rerunning setOnUpData after the reset greys the button and clears isShow, so
                    // a second tap does nothing until there is a new selection.
                    setOnUpData();
                    gridviewAdapter.notifyDataSetChanged();
                    // Called without a null check, so setMultipleOnClickListener must be called
                    // before a submit can run.
                    multipleOnClickListener.setOnBtnClick(Day,timestamp);
                    // hide keeps the dialog and its grid for the next show, unlike dismiss.
                    hide();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Clearing isShow here and in hide keeps a reopened dialog's submit inactive until the
        // adapter reports a new selection.
        isShow = false;
        super.dismiss();
    }

    @Override
    public void hide() {
        isShow = false;
        super.hide();
    }

    /**
     * Takes tomorrow as DateUtil.getCurTimeLong() plus 24 hours and stores its year, month and
     * day. It maps Calendar's DAY_OF_WEEK (Sunday 1 to Saturday 7) to Monday "1" through Sunday
     * "7". Example: a Saturday gives 7, which becomes "6".
     */
    public String StringData() {
        Calendar ca_mouth = Calendar.getInstance();
        ca_mouth.setTime(new Date(DateUtil.getCurTimeLong()+(1000 * 60 * 60 * 24)));

        mYear = String.valueOf(ca_mouth.get(Calendar.YEAR)); // 获取明天的年份
        mMonth = String.valueOf(ca_mouth.get(Calendar.MONTH) + 1);// 获取明天的月份
        mDay = String.valueOf(ca_mouth.get(Calendar.DATE));// 获取明天的日期号码
        mWay = String.valueOf(ca_mouth.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "7";
        } else if ("2".equals(mWay)) {
            mWay = "1";
        } else if ("3".equals(mWay)) {
            mWay = "2";
        } else if ("4".equals(mWay)) {
            mWay = "3";
        } else if ("5".equals(mWay)) {
            mWay = "4";
        } else if ("6".equals(mWay)) {
            mWay = "5";
        } else if ("7".equals(mWay)) {
            mWay = "6";
        }
        return mWay;
    }

    @Override
    public void setOnUpData() {
        List<TimeBean> data = gridviewAdapter.getData();
        btnSubject.setBackgroundResource(R.mipmap.appointment_grey_bg);
        isShow = false;
        for (TimeBean timeBeans:data) {
            if (timeBeans.isShow()) {
                if (timeBeans.getNumber()>=3) {
                    Day = String.valueOf(timeBeans.getNumber());
                    btnSubject.setBackgroundResource(R.mipmap.appointment_blue_bg);
                    isShow = true;
                }else {
                    btnSubject.setBackgroundResource(R.mipmap.appointment_grey_bg);
                    isShow = false;
                }
            }
        }
        for (TimeBean timeBeans:data) {
            if (timeBeans.isShow()) {
                timestamp = timeBeans.getTimestamp();
                break;
            }
        }
    }

    /**
     * Receives Day and the first selected cell's timestamp in seconds when a submit is accepted.
     */
    public interface MultipleOnClickListener {
        void setOnBtnClick(String day, long timestamp);
    }

    private MultipleOnClickListener multipleOnClickListener;

    public void setMultipleOnClickListener(MultipleOnClickListener multipleOnClickListener) {
        this.multipleOnClickListener = multipleOnClickListener;
    }
}
