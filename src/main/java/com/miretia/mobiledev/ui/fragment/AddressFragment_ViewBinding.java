/*
 * Connects the fragment to its layout: each required view is looked up by id and cast into the
 * matching fragment field. Four of the views get click listeners that call the fragment's handlers
 * for the start address, the destination, the time row and the repositioning icon. Those four
 * views are also kept in fields so that unbind can detach their listeners. unbind clears the
 * fragment's view fields and those listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class AddressFragment_ViewBinding implements Unbinder {
    private AddressFragment target;

    /**
     * Views that received click listeners, kept only so that unbind can remove them.
     */
    private View view2131296948;
    private View view2131296462;
    private View view2131296984;
    private View view2131296587;

    /**
     * Utils.findRequiredView throws if an id is missing from the inflated layout, and its message
     * names the field.
     */
    public AddressFragment_ViewBinding(final AddressFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.start_address, "field 'startAddress' and method 'onStartAddressClicked'");
        target.startAddress = Utils.castView(view, R.id.start_address, "field 'startAddress'", TextView.class);
        view2131296948 = view;
        // DebouncingOnClickListener drops repeat clicks until it re-enables itself; the fragment's
        // time-row handler adds its own 1000 ms guard on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_address, "field 'endAddress' and method 'onEndAddressClicked'");
        target.endAddress = Utils.castView(view, R.id.end_address, "field 'endAddress'", TextView.class);
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEndAddressClicked();
            }
        });
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onTimeLayoutClicked'");
        target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
        view2131296984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeLayoutClicked();
            }
        });
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_Repositioning, "field 'ivRepositioning' and method 'setIvRepositioning'");
        target.ivRepositioning = Utils.castView(view, R.id.iv_Repositioning, "field 'ivRepositioning'", ImageView.class);
        view2131296587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setIvRepositioning();
            }
        });
        target.rbNow = Utils.findRequiredViewAsType(source, R.id.rb_now, "field 'rbNow'", RadioButton.class);
        target.rbReservation = Utils.findRequiredViewAsType(source, R.id.rb_reservation, "field 'rbReservation'", RadioButton.class);
        target.rbMultipleBooking = Utils.findRequiredViewAsType(source, R.id.rb_multiple_booking, "field 'rbMultipleBooking'", RadioButton.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        AddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind fails at the null check above.
        this.target = null;

        target.startAddress = null;
        target.endAddress = null;
        target.state = null;
        target.timeLayout = null;
        target.time = null;
        target.ivRepositioning = null;
        target.rbNow = null;
        target.rbReservation = null;
        target.rbMultipleBooking = null;
        target.rgGroup = null;

        // Detaching the listeners stops later taps from calling into a fragment whose view fields
        // are already null.
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131296587.setOnClickListener(null);
        view2131296587 = null;
    }
}
