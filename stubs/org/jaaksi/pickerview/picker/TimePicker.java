// Stand-in for org.jaaksi.pickerview's TimePicker: only the members this app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks a moment within a range. The type adds up the columns shown: 1 year, 2 month, 4 day,
 * 8 hour, 16 minute (28: day, hour and minute). Each column lists the values of its unit that
 * fall in the range within the choice to its left; minutes go in steps of the minute offset,
 * from the range's start rounded up to a step.
 */
public class TimePicker extends BasePicker {

    private static final int[] TYPES = {1, 2, 4, 8, 16};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] FORMATS = {"yyyy年", "MM月", "MM月dd日", "HH时", "mm分"};

    private final OnTimeSelectListener listener;
    private final long start;
    private final long end;
    private final int minuteStep;
    private final List<Integer> units = new ArrayList<>();
    private final List<PickerView> columns = new ArrayList<>();
    private final List<List<Long>> values = new ArrayList<>();

    private TimePicker(Builder builder) {
        super(builder.context, builder.interceptor);
        listener = builder.listener;
        minuteStep = Math.max(1, builder.minuteOffset);
        end = builder.end;
        for (int i = 0; i < TYPES.length; i++) {
            if ((builder.type & TYPES[i]) != 0) {
                units.add(i);
            }
        }
        int finest = units.get(units.size() - 1);
        long first = truncate(builder.start, finest);
        if (FIELDS[finest] == Calendar.MINUTE) {
            if (first < builder.start) {
                first = add(first, finest, 1);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(first);
            int minute = calendar.get(Calendar.MINUTE);
            if (minute % minuteStep != 0) {
                first = add(first, finest, minuteStep - minute % minuteStep);
            }
        }
        start = first;
        for (int k = 0; k < units.size(); k++) {
            final int column = k;
            PickerView picker = addColumn();
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    fill(column + 1);
                }
            });
            columns.add(picker);
            values.add(new ArrayList<Long>());
        }
        fill(0);
    }

    private static long truncate(long time, int unit) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        for (int i = unit + 1; i < FIELDS.length; i++) {
            calendar.set(FIELDS[i], calendar.getActualMinimum(FIELDS[i]));
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static long add(long time, int unit, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(FIELDS[unit], amount);
        return calendar.getTimeInMillis();
    }

    private int stride(int unit) {
        return FIELDS[unit] == Calendar.MINUTE ? minuteStep : 1;
    }

    /** Lists the values of the given column and those to its right, each starting at its first. */
    private void fill(int from) {
        for (int k = from; k < units.size(); k++) {
            int unit = units.get(k);
            long first;
            long last;
            if (k == 0) {
                first = truncate(start, unit);
                last = end;
            } else if (values.get(k - 1).isEmpty()) {
                first = 1;
                last = 0;
            } else {
                int parentUnit = units.get(k - 1);
                first = values.get(k - 1).get(columns.get(k - 1).getValue());
                last = Math.min(end, add(first, parentUnit, stride(parentUnit)) - 1);
            }
            List<Long> list = values.get(k);
            list.clear();
            for (long t = first; t <= last; t = add(t, unit, stride(unit))) {
                if (add(t, unit, stride(unit)) - 1 >= start) {
                    list.add(t);
                }
            }
            SimpleDateFormat format = new SimpleDateFormat(FORMATS[unit]);
            String[] texts = new String[list.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = format.format(new Date(list.get(i)));
            }
            PickerView picker = columns.get(k);
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(Math.max(0, texts.length - 1));
            picker.setDisplayedValues(texts.length > 0 ? texts : null);
            picker.setValue(0);
        }
    }

    @Override
    void onConfirm() {
        int last = units.size() - 1;
        List<Long> list = values.get(last);
        if (!list.isEmpty()) {
            listener.onTimeSelect(this, new Date(list.get(columns.get(last).getValue())));
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {

        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long start = System.currentTimeMillis();
        private long end = start + 365L * 24 * 60 * 60 * 1000;
        private int minuteOffset = 1;
        private BasePicker.Interceptor interceptor;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        /** Milliseconds. */
        public Builder setRangDate(long start, long end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setTimeMinuteOffset(int offset) {
            minuteOffset = offset;
            return this;
        }

        public Builder setInterceptor(BasePicker.Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }
}
