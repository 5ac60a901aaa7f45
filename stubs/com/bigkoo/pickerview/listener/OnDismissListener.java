// Stand-in for Android-PickerView 4.x's OnDismissListener: only the members this app calls.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
