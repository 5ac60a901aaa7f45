// Stand-in for MPAndroidChart's YAxis: only what model.BarChartManager needs.
package com.github.mikephil.charting.components;

/** An axis of values beside the bars, with a grid line at each label. */
public class YAxis extends AxisBase {
}
