/*
 * Fills CarAuditSuccessActivity's nine view fields by id and sends clicks on the back and delete
 * views to onViewClicked(View). It passes the clicked view along so the activity can switch on its
 * id. unbind nulls the fields and removes both listeners, and it may run only once per binding.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class CarAuditSuccessActivity_ViewBinding implements Unbinder {
    private CarAuditSuccessActivity target;

    /**
     * Held so unbind can remove the click listeners after the activity's own fields are nulled.
     */
    private View backView;
    private View deleteCarView;

    public CarAuditSuccessActivity_ViewBinding(CarAuditSuccessActivity target) {
        // Roots the lookup at the decor view, so setContentView must run first.
        this(target, target.getWindow().getDecorView());
    }

    public CarAuditSuccessActivity_ViewBinding(final CarAuditSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception thrown when R.id.back is absent or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Debouncing drops a second click that arrives before the first has been dispatched, so a
        // double tap on back or delete calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
        target.tvCarModeCar = Utils.findRequiredViewAsType(source, R.id.tv_carMode_car, "field 'tvCarModeCar'", TextView.class);
        target.tvCarPlateCar = Utils.findRequiredViewAsType(source, R.id.tv_carPlate_car, "field 'tvCarPlateCar'", TextView.class);
        target.tvAddressCar = Utils.findRequiredViewAsType(source, R.id.tv_address_car, "field 'tvAddressCar'", TextView.class);
        target.tvNameCar = Utils.findRequiredViewAsType(source, R.id.tv_name_car, "field 'tvNameCar'", TextView.class);
        target.tvDateCar = Utils.findRequiredViewAsType(source, R.id.tv_date_car, "field 'tvDateCar'", TextView.class);
        // The same view variable is reused here; deleteCarView keeps this reference for unbind.
        view = Utils.findRequiredView(source, R.id.btn_delete_car, "field 'btnDeleteCar' and method 'onViewClicked'");
        target.btnDeleteCar = Utils.castView(view, R.id.btn_delete_car, "field 'btnDeleteCar'", Button.class);
        deleteCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarAuditSuccessActivity target = this.target;
        // Clearing target first means a second unbind throws instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.baseToolbar = null;
        target.tvCarModeCar = null;
        target.tvCarPlateCar = null;
        target.tvAddressCar = null;
        target.tvNameCar = null;
        target.tvDateCar = null;
        target.btnDeleteCar = null;

        // Listeners are removed from the kept views, not from the target's fields, which are
        // already null.
        backView.setOnClickListener(null);
        backView = null;
        deleteCarView.setOnClickListener(null);
        deleteCarView = null;
    }
}
