// Stand-in for MPAndroidChart's BarData: only what model.BarChartManager needs.
package com.github.mikephil.charting.data;

import java.util.List;

/** The series a chart draws. At each x their bars stand side by side, in this order. */
public class BarData {

    private final List<BarDataSet> dataSets;
    private float barWidth = 0.8f;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    /** The width of the bars at one x, all series together, in x axis units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
