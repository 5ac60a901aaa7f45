// Stand-in for org.jaaksi.pickerview's BasePicker: only the members this app calls.
package org.jaaksi.pickerview.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

/** A dialog of picker columns side by side; 确定 hands the choice on through {@link #onConfirm()}. */
public abstract class BasePicker {

    private final Interceptor interceptor;
    private final LinearLayout columns;
    private final Dialog dialog;

    BasePicker(Context context, Interceptor interceptor) {
        this.interceptor = interceptor;
        columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        dialog = new AlertDialog.Builder(context)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm();
                    }
                })
                .create();
    }

    /** Adds a column tagged with its index, after the interceptor has styled it. */
    PickerView addColumn() {
        PickerView column = new PickerView(columns.getContext());
        column.setTag(columns.getChildCount());
        if (interceptor != null) {
            interceptor.intercept(column);
        }
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return column;
    }

    abstract void onConfirm();

    public void show() {
        dialog.show();
    }

    public interface Interceptor {
        void intercept(PickerView pickerView);
    }
}
