// Stand-in for MPAndroidChart's AxisBase: only what model.BarChartManager needs.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** What an axis shows: its range (by default the data's), how many labels, and how they read. */
public class AxisBase {

    private boolean enabled = true;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int labelCount;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** NaN when the data decide. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** NaN when the data decide. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** At most this many labels; 0 for the chart's choice. */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Null for the chart's own number format. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
