// Stand-in for Android-PickerView 4.x's TimePickerView: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The platform's date picker when the type shows year, month or day, and its time picker when it
 * shows hour or minute; the fields not shown keep the value of the starting date. The date
 * picker keeps to the range.
 */
public class TimePickerView extends PickerDialog {

    private final OnTimeSelectListener listener;
    private final Calendar date;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar rangeStart, Calendar rangeEnd, int bgColor) {
        super(context, "", bgColor);
        this.listener = listener;
        this.date = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
            datePicker.setCalendarViewShown(false);
            if (rangeStart != null) {
                datePicker.setMinDate(rangeStart.getTimeInMillis());
            }
            if (rangeEnd != null) {
                datePicker.setMaxDate(rangeEnd.getTimeInMillis());
            }
            datePicker.updateDate(this.date.get(Calendar.YEAR), this.date.get(Calendar.MONTH),
                    this.date.get(Calendar.DAY_OF_MONTH));
            body.addView(datePicker);
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(this.date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(this.date.get(Calendar.MINUTE));
            body.addView(timePicker);
        }
        setBody(body);
    }

    @Override
    void onConfirm() {
        Calendar chosen = (Calendar) date.clone();
        if (datePicker != null) {
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            chosen.set(Calendar.MINUTE, timePicker.getMinute());
        }
        listener.onTimeSelect(chosen.getTime(), getDialogContainerLayout());
    }
}
