/*
 * Fills SelectCarFragment's view fields from the inflated layout and wires the call button to its
 * no-argument onViewClicked; unbind reverses both. Each lookup throws with the quoted field name
 * if its id is absent or the view has another type, so the layout must contain all eight ids.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class SelectCarFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private SelectCarFragment target;

    private View view2131296909;

    public SelectCarFragment_ViewBinding(final SelectCarFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.select_car_btn, "field 'selectCarBtn' and method 'onViewClicked'");
        target.selectCarBtn = Utils.castView(view, R.id.select_car_btn, "field 'selectCarBtn'", Button.class);
        view2131296909 = view;
        // Clicks pass through ButterKnife's debouncing listener. The clicked view is not
        // forwarded, because onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.selectCarContent = Utils.findRequiredViewAsType(source, R.id.select_car_content, "field 'selectCarContent'", TextView.class);
        target.selectCarMoney = Utils.findRequiredViewAsType(source, R.id.select_car_money, "field 'selectCarMoney'", TextView.class);
        target.selectCarPrice = Utils.findRequiredViewAsType(source, R.id.select_car_price, "field 'selectCarPrice'", TextView.class);
        target.selectCarImg = Utils.findRequiredViewAsType(source, R.id.select_car_img, "field 'selectCarImg'", ImageView.class);
        target.selectCarTv = Utils.findRequiredViewAsType(source, R.id.select_car_tv, "field 'selectCarTv'", TextView.class);
        target.selectCarTaximoney = Utils.findRequiredViewAsType(source, R.id.select_car_taximoney, "field 'selectCarTaximoney'", TextView.class);
        target.selectCarLl = Utils.findRequiredViewAsType(source, R.id.select_car_ll, "field 'selectCarLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectCarFragment target = this.target;
        // unbind may run only once; a second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectCarBtn = null;
        target.selectCarContent = null;
        target.selectCarMoney = null;
        target.selectCarPrice = null;
        target.selectCarImg = null;
        target.selectCarTv = null;
        target.selectCarTaximoney = null;
        target.selectCarLl = null;

        // The listener is cleared through the stored view, since selectCarBtn is already null
        // here.
        view2131296909.setOnClickListener(null);
        view2131296909 = null;
    }
}
