// Stand-in for MPAndroidChart's Description: only what model.BarChartManager needs.
package com.github.mikephil.charting.components;

/** A text in the chart's lower right corner. */
public class Description {

    private boolean enabled = true;
    private String text = "";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
