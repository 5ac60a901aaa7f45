// Stand-in for org.jaaksi.pickerview's DefaultCenterDecoration: only the members this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Marks a picker's centre row: a filled band, inset by the margins, with a line above and below. */
public class DefaultCenterDecoration {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public DefaultCenterDecoration(Context context) {
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        bandPaint.setColor(Color.TRANSPARENT);
    }

    public DefaultCenterDecoration setLineColor(int color) {
        linePaint.setColor(color);
        return this;
    }

    /** The band's colour. */
    public DefaultCenterDecoration setDrawable(int color) {
        bandPaint.setColor(color);
        return this;
    }

    public DefaultCenterDecoration setLineWidth(float width) {
        linePaint.setStrokeWidth(width);
        return this;
    }

    public DefaultCenterDecoration setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    void draw(Canvas canvas, int left, int top, int right, int bottom) {
        left += marginLeft;
        top += marginTop;
        right -= marginRight;
        bottom -= marginBottom;
        canvas.drawRect(left, top, right, bottom, bandPaint);
        canvas.drawLine(left, top, right, top, linePaint);
        canvas.drawLine(left, bottom, right, bottom, linePaint);
    }
}
