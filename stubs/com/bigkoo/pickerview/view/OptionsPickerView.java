// Stand-in for Android-PickerView 4.x's OptionsPickerView: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Up to three columns of options. With setPicker each column's items depend on the choices to
 * its left (lists of lists); with setNPicker the columns are independent. An absent or empty
 * column is hidden and reports 0.
 */
public class OptionsPickerView<T> extends PickerDialog {

    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final String[] labels;
    private final boolean centerLabel;
    private final NumberPicker[] columns = new NumberPicker[3];
    private final int[] selected;
    private boolean linked;
    private List<T> items1;
    private List<?> items2;
    private List<?> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, String title,
                             String[] labels, boolean centerLabel, int[] selectOptions) {
        super(context, title, Color.WHITE);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.labels = labels;
        this.centerLabel = centerLabel;
        this.selected = selectOptions;
        LinearLayout body = new LinearLayout(context);
        body.setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new NumberPicker(context);
            columns[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[column] = newVal;
                    // When a linked column changes, this stub puts every column to its right back
                    // on its first item; the library does that only when restoring the first item
                    // on a change is turned on, and by default keeps each later column's position,
                    // clamped to the size of its new list.
                    if (linked) {
                        for (int c = column + 1; c < 3; c++) {
                            selected[c] = 0;
                        }
                        fill(column + 1);
                    }
                    if (changeListener != null) {
                        changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                    }
                }
            });
            body.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (centerLabel && labels[i] != null && !labels[i].isEmpty()) {
                TextView label = new TextView(context);
                label.setText(labels[i]);
                label.setTextColor(Color.BLACK);
                body.addView(label);
            }
        }
        setBody(body);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        set(true, options1, options2, options3);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        set(false, options1, options2, options3);
    }

    private void set(boolean linked, List<T> options1, List<?> options2, List<?> options3) {
        this.linked = linked;
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(0);
    }

    /** The items of a column for the current choices to its left, or null. */
    private List<?> itemsOf(int column) {
        if (column == 0) {
            return items1;
        }
        List<?> items = column == 1 ? items2 : items3;
        if (!linked || items == null) {
            return items;
        }
        for (int c = 0; c < column; c++) {
            if (selected[c] >= items.size()) {
                return null;
            }
            items = (List<?>) items.get(selected[c]);
            if (items == null) {
                return null;
            }
        }
        return items;
    }

    /** Fills the given column and those to its right. */
    private void fill(int from) {
        for (int c = from; c < 3; c++) {
            List<?> items = itemsOf(c);
            NumberPicker picker = columns[c];
            picker.setDisplayedValues(null);
            if (items == null || items.isEmpty()) {
                picker.setVisibility(NumberPicker.GONE);
                selected[c] = 0;
                continue;
            }
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = items.get(i) + (centerLabel || labels[c] == null ? "" : labels[c]);
            }
            selected[c] = Math.min(selected[c], texts.length - 1);
            picker.setMinValue(0);
            picker.setMaxValue(texts.length - 1);
            picker.setDisplayedValues(texts);
            picker.setValue(selected[c]);
            picker.setVisibility(NumberPicker.VISIBLE);
        }
    }

    @Override
    void onConfirm() {
        selectListener.onOptionsSelect(selected[0], selected[1], selected[2], getDialogContainerLayout());
    }
}
