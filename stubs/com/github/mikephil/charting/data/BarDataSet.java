// Stand-in for MPAndroidChart's BarDataSet: only what model.BarChartManager needs.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** A series of bars in one colour, named in the legend by its label. */
public class BarDataSet {

    private final List<BarEntry> values;
    private final String label;
    private int color = Color.GRAY;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
