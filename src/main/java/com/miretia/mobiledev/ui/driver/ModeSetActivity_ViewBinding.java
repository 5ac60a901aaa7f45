/*
 * Connects ModeSetActivity's view fields and click handlers to the inflated layout in the way
 * ButterKnife bindings do. The constructor looks up each required id, casts it to the field's type
 * and stores it on the activity. Four views get debounced click listeners: back and the two time
 * labels call onViewClicked, and btn_mode_ti calls apply. unbind() nulls every field and detaches
 * those listeners.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ModeSetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). A null value marks the bindings as cleared.
     */
    private ModeSetActivity target;

    /**
     * The four clickable views are kept here only so unbind() can remove their listeners after the
     * activity fields are nulled.
     */
    private View backClickView;
    private View btnModeTiClickView;
    private View tvStartTimeClickView;
    private View tvEndTimeClickView;

    @UiThread
    public ModeSetActivity_ViewBinding(ModeSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModeSetActivity_ViewBinding(final ModeSetActivity target, View source) {
        this.target = target;

        View view;
        // When the id is missing, findRequiredView fails with this description. The description
        // names both the field and the method, so the error shows which binding broke.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'toolbar'", Toolbar.class);
        target.radioButtonRealTime = Utils.findRequiredViewAsType(source, R.id.radioButton_realTime, "field 'radioButtonRealTime'", RadioButton.class);
        target.radioButtonYuyue = Utils.findRequiredViewAsType(source, R.id.radioButton_yuyue, "field 'radioButtonYuyue'", RadioButton.class);
        target.radioButtonAll = Utils.findRequiredViewAsType(source, R.id.radioButton_all, "field 'radioButtonAll'", RadioButton.class);
        target.radioGroupOrderType = Utils.findRequiredViewAsType(source, R.id.radioGroup_orderType, "field 'radioGroupOrderType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_mode_ti, "field 'btnModeTi' and method 'apply'");
        target.btnModeTi = Utils.castView(view, R.id.btn_mode_ti, "field 'btnModeTi'", Button.class);
        btnModeTiClickView = view;
        // The submit handler ignores the clicked View and calls apply() directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.apply();
            }
        });
        target.radioButtonBusAff = Utils.findRequiredViewAsType(source, R.id.radioButton_BusAff, "field 'radioButtonBusAff'", RadioButton.class);
        target.radioButtonAllCar = Utils.findRequiredViewAsType(source, R.id.radioButton_allCar, "field 'radioButtonAllCar'", RadioButton.class);
        target.radioGroupSpCar = Utils.findRequiredViewAsType(source, R.id.radioGroup_spCar, "field 'radioGroupSpCar'", RadioGroup.class);
        target.lyTimeMode = Utils.findRequiredViewAsType(source, R.id.ly_time_mode, "field 'lyTimeMode'", LinearLayout.class);
        target.lyBusAffMode = Utils.findRequiredViewAsType(source, R.id.ly_busAff_mode, "field 'lyBusAffMode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDing = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tvDing'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvDownTitle = Utils.findRequiredViewAsType(source, R.id.tv_down_title, "field 'tvDownTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModeSetActivity target = this.target;
        // A second unbind() fails here, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field, so the activity keeps no references into the view tree.
        target.back = null;
        target.title = null;
        target.toolbar = null;
        target.radioButtonRealTime = null;
        target.radioButtonYuyue = null;
        target.radioButtonAll = null;
        target.radioGroupOrderType = null;
        target.btnModeTi = null;
        target.radioButtonBusAff = null;
        target.radioButtonAllCar = null;
        target.radioGroupSpCar = null;
        target.lyTimeMode = null;
        target.lyBusAffMode = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvDing = null;
        target.tvText = null;
        target.tvDownTitle = null;

        // Listeners come off the views kept in this class, because the activity fields were
        // already nulled above.
        backClickView.setOnClickListener(null);
        backClickView = null;
        btnModeTiClickView.setOnClickListener(null);
        btnModeTiClickView = null;
        tvStartTimeClickView.setOnClickListener(null);
        tvStartTimeClickView = null;
        tvEndTimeClickView.setOnClickListener(null);
        tvEndTimeClickView = null;
    }
}
