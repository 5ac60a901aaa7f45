// Stand-in for MPAndroidChart's XAxis: only what model.BarChartManager needs.
package com.github.mikephil.charting.components;

/** The axis under the bars: one label under each group of bars. */
public class XAxis extends AxisBase {
}
