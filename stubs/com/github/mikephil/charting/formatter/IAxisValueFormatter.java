// Stand-in for MPAndroidChart's IAxisValueFormatter: only what model.BarChartManager needs.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns a value on an axis into its label. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
