// Stand-in for org.jaaksi.pickerview's PickerView: only the members this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

/** One column of a picker: the platform's NumberPicker, which always shows three rows. */
public class PickerView extends NumberPicker {

    private DefaultCenterDecoration centerDecoration;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /** Sizes in sp; the centre row's size is used for every row. */
    public void setTextSize(int outSize, int centerSize) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, centerSize,
                getResources().getDisplayMetrics()));
    }

    /** The centre row's colour is used for every row. */
    public void setColor(int centerColor, int outColor) {
        setTextColor(centerColor);
    }

    /** No effect here: a NumberPicker always shows three rows. */
    public void setVisibleItemCount(int count) {
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        centerDecoration = decoration;
        setSelectionDividerHeight(0);
        invalidate();
    }

    public void setIsCirculation(boolean circulation) {
        setWrapSelectorWheel(circulation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerDecoration != null) {
            int row = getHeight() / 3;
            centerDecoration.draw(canvas, 0, row, getWidth(), 2 * row);
        }
        super.onDraw(canvas);
    }
}
