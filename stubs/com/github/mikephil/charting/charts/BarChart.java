// Stand-in for MPAndroidChart's BarChart: only what model.BarChartManager needs.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;
import java.util.TreeSet;

/**
 * Draws its data's bars, grouped by x, over the value axes with their grid lines, the x labels
 * under the groups, and a legend of the series below. The ranges are the axes' when set, else
 * the data's (values from 0 up).
 */
public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat numberFormat = new DecimalFormat("0.##");
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    /**
     * This stub handles no touches and draws no description label; the library's chart zooms,
     * drags and highlights bars on touch and by default draws a description text in its corner.
     */
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Removes the data. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Draws the data again after it has changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null
                ? axis.getValueFormatter().getFormattedValue(value, axis) : numberFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing at all, while the library draws its no-data message
        // in the middle of the chart.
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        TreeSet<Float> xs = new TreeSet<>();
        float yMin = 0;
        float yMax = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getValues()) {
                xs.add(entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (!Float.isNaN(axisLeft.getAxisMaximum())) {
            yMax = axisLeft.getAxisMaximum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float half = data.getBarWidth() / 2;
        float xMin = Float.isNaN(xAxis.getAxisMinimum()) ? (xs.isEmpty() ? 0 : xs.first()) - half : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? (xs.isEmpty() ? 1 : xs.last()) + half : xAxis.getAxisMaximum();
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }

        Paint.FontMetrics font = paint.getFontMetrics();
        float line = font.descent - font.ascent;
        float gap = line / 2;
        int yLabels = axisLeft.getLabelCount() > 1 ? axisLeft.getLabelCount() : 6;
        float yLabelWidth = Math.max(paint.measureText(label(axisLeft, yMin)), paint.measureText(label(axisLeft, yMax)));
        RectF plot = new RectF(getPaddingLeft() + (axisLeft.isEnabled() ? yLabelWidth + gap : 0),
                getPaddingTop() + line,
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? yLabelWidth + gap : 0),
                getHeight() - getPaddingBottom() - 2 * (line + gap));
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }

        for (int i = 0; i < yLabels; i++) {
            float value = yMin + (yMax - yMin) * i / (yLabels - 1);
            float y = plot.bottom - plot.height() * i / (yLabels - 1);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(axisLeft, value), plot.left - gap / 2, y - font.ascent / 2, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label(axisRight, value), plot.right + gap / 2, y - font.ascent / 2, paint);
            }
        }

        float xScale = plot.width() / (xMax - xMin);
        float yScale = plot.height() / (yMax - yMin);
        float base = plot.bottom - (Math.max(yMin, Math.min(yMax, 0)) - yMin) * yScale;
        int sets = data.getDataSets().size();
        float barWidth = data.getBarWidth() / sets;
        canvas.save();
        canvas.clipRect(plot);
        for (int d = 0; d < sets; d++) {
            BarDataSet set = data.getDataSets().get(d);
            paint.setColor(set.getColor());
            for (BarEntry entry : set.getValues()) {
                float left = entry.getX() - half + d * barWidth;
                float top = plot.bottom - (entry.getY() - yMin) * yScale;
                canvas.drawRect(plot.left + (left - xMin) * xScale, Math.min(top, base),
                        plot.left + (left + barWidth - xMin) * xScale, Math.max(top, base), paint);
            }
        }
        canvas.restore();

        paint.setColor(Color.DKGRAY);
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            // With no label count set, every distinct x value gets a label here; the library's
            // axis defaults to six labels placed at computed steps along its range, not only at
            // the data's x values.
            int stride = xAxis.getLabelCount() > 0 ? (xs.size() + xAxis.getLabelCount() - 1) / xAxis.getLabelCount() : 1;
            int i = 0;
            for (float x : xs) {
                if (i++ % stride == 0) {
                    canvas.drawText(label(xAxis, x), plot.left + (x - xMin) * xScale, plot.bottom + gap / 2 - font.ascent, paint);
                }
            }
        }

        float legendY = getHeight() - getPaddingBottom() - gap;
        float legendX = plot.left;
        paint.setTextAlign(Paint.Align.LEFT);
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(legendX, legendY - line * 0.7f, legendX + line * 0.7f, legendY, paint);
            legendX += line;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), legendX, legendY - font.descent, paint);
            legendX += paint.measureText(set.getLabel()) + line;
        }
    }
}
