/*
 * Binds the three text views of the drop-off layout into SendPassengersFragment and forwards
 * clicks on the navigation text to its onViewClicked. A missing or mistyped view makes the
 * constructor throw with the field name. unbind clears the fields and the listener and may run
 * only once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class SendPassengersFragment_ViewBinding implements Unbinder {
    private SendPassengersFragment target;

    private View view2131297037;

    public SendPassengersFragment_ViewBinding(final SendPassengersFragment target, View source) {
        this.target = target;

        View view;
        target.tvArriveaddress = Utils.findRequiredViewAsType(source, R.id.tv_Arriveaddress, "field 'tvArriveaddress'", TextView.class);
        target.tvArrivekilometreTime = Utils.findRequiredViewAsType(source, R.id.tv_ArrivekilometreTime, "field 'tvArrivekilometreTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_Arrivenavigation, "field 'tvArrivenavigation' and method 'onViewClicked'");
        target.tvArrivenavigation = Utils.castView(view, R.id.tv_Arrivenavigation, "field 'tvArrivenavigation'", TextView.class);
        view2131297037 = view;
        // This debounce sits on top of the isFastDoubleClick check inside onViewClicked, so a
        // repeat click has to pass both before anything is posted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SendPassengersFragment target = this.target;
        // A repeated unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArriveaddress = null;
        target.tvArrivekilometreTime = null;
        target.tvArrivenavigation = null;

        // The listener is removed through the stored view, because tvArrivenavigation was nulled
        // just above.
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
    }
}
