/*
 * Turns bar chart x values into labels. In week mode, values 1 to 7 map to the entries of WEEK. In
 * month mode, any value from 1 up becomes a numbered week label. All other values give an empty
 * label.
 */
package com.miretia.mobiledev.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 钱包柱状图的 X 轴文字：周视图 1..7 为周一..周日，月视图为第几周
 */
public class MyXAxisValueFormatter implements IAxisValueFormatter {

    /**
     * true 为月视图
     */
    public static boolean isWeekMonth = false;

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Rounding absorbs float error from the chart, so 2.9 becomes 3. In month mode that is
        // "第3周", and in week mode it is WEEK[2].
        int index = Math.round(value);
        if (isWeekMonth) {
            return index >= 1 ? "第" + index + "周" : "";
        }
        return index >= 1 && index <= WEEK.length ? WEEK[index - 1] : "";
    }
}
