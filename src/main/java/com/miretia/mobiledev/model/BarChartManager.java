/*
 * Draws grouped bar charts on an MPAndroidChart BarChart: the constructor sets up the axes once,
 * with custom X labels, the left axis starting at 0 and the right axis hidden. showBarChart then
 * builds one data set per group, and setXAxis sets the visible X range and label count.
 */
package com.miretia.mobiledev.model;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.miretia.mobiledev.widget.MyXAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多组并列的柱状图
 */
public class BarChartManager {

    public BarChart mBarChart;

    public BarChartManager(BarChart barChart) {
        this.mBarChart = barChart;
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setValueFormatter(new MyXAxisValueFormatter());
        mBarChart.getAxisLeft().setAxisMinimum(0f);
        mBarChart.getAxisRight().setEnabled(false);
    }

    /**
     * 每组数据一种颜色、一个名称，同一 X 值的各组柱子并排
     *
     * @param xValues X 轴的值
     * @param yValues 每组的 Y 值，与 xValues 一一对应
     * @param labels  每组的名称
     * @param colours 每组的颜色
     */
    public void showBarChart(List<Float> xValues, List<List<Float>> yValues, List<String> labels, List<Integer> colours) {
        int groups = yValues.size();
        List<BarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < groups; i++) {
            List<BarEntry> entries = new ArrayList<>();
            List<Float> values = yValues.get(i);
            // Stops at the shorter of xValues and the group's values, so a short group simply gets
            // fewer bars instead of failing.
            for (int j = 0; j < xValues.size() && j < values.size(); j++) {
                entries.add(new BarEntry(xValues.get(j), values.get(j)));
            }
            // labels and colours need at least as many entries as yValues, or get(i) throws.
            BarDataSet dataSet = new BarDataSet(entries, labels.get(i));
            dataSet.setColor(colours.get(i));
            dataSets.add(dataSet);
        }
        BarData data = new BarData(dataSets);
        // The 0.8 width is split among the groups, e.g. three groups give bars 0.8 / 3 ≈ 0.267
        // wide; Math.max keeps an empty yValues from dividing by zero.
        data.setBarWidth(0.8f / Math.max(groups, 1));
        mBarChart.setData(data);
    }

    /**
     * X 轴范围 min..max+1，标签数 labelCount
     */
    public void setXAxis(float max, float min, int labelCount) {
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setAxisMinimum(min);
        // The extra 1 leaves room for the last bar, e.g. max 6 shows the range up to 7.
        xAxis.setAxisMaximum(max + 1);
        xAxis.setLabelCount(labelCount);
    }
}
