/*
 * Connects CostQuestionActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id, casts it and writes it into the activity's
 * package-private fields, and wires four clickable views to activity methods through debouncing
 * listeners. It keeps those four views so unbind can detach their listeners; unbind nulls every
 * field it set and may run only once.
 */
package com.miretia.mobiledev.ui.passenger;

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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CostQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the bindings as already released.
     */
    private CostQuestionActivity target;

    /**
     * Views holding click listeners, kept only so unbind can remove those listeners.
     */
    private View view7e5;
    private View view828;
    private View viewd1c;
    private View viewdfe;

    /**
     * Uses the window's decor view as lookup root, so it only finds views after setContentView has
     * inflated the layout.
     */
    public CostQuestionActivity_ViewBinding(CostQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CostQuestionActivity_ViewBinding(final CostQuestionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'thisClons'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7e5 = view;
        // The debouncing listener ignores a repeat tap that arrives before it re-enables, then
        // forwards to thisClons, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thisClons();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Pay button; its taps go to onBtnClicked, which pays with the selected method.
        view = Utils.findRequiredView(source, R.id.btn_cost, "field 'btnCost' and method 'onBtnClicked'");
        target.btnCost = Utils.castView(view, R.id.btn_cost, "field 'btnCost'", Button.class);
        view828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClicked();
            }
        });
        // The coupon row opens the coupon picker through onViewClicked.
        view = Utils.findRequiredView(source, R.id.ly_coupon, "field 'lyCoupon' and method 'onViewClicked'");
        target.lyCoupon = Utils.castView(view, R.id.ly_coupon, "field 'lyCoupon'", LinearLayout.class);
        viewd1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Plain field bindings with no listeners; if a view's type differs from the requested
        // class, the cast throws with the field named.
        target.rbCostBlan = Utils.findRequiredViewAsType(source, R.id.rb_cost_blan, "field 'rbCostBlan'", RadioButton.class);
        target.rbCostWx = Utils.findRequiredViewAsType(source, R.id.rb_cost_wx, "field 'rbCostWx'", RadioButton.class);
        target.rbCostAli = Utils.findRequiredViewAsType(source, R.id.rb_cost_ali, "field 'rbCostAli'", RadioButton.class);
        target.rgCostPay = Utils.findRequiredViewAsType(source, R.id.rg_cost_pay, "field 'rgCostPay'", RadioGroup.class);
        target.tvBasicsPrice = Utils.findRequiredViewAsType(source, R.id.tv_basics_price, "field 'tvBasicsPrice'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvSuperCourse = Utils.findRequiredViewAsType(source, R.id.tv_super_course, "field 'tvSuperCourse'", TextView.class);
        target.tvLengthTime = Utils.findRequiredViewAsType(source, R.id.tv_length_time, "field 'tvLengthTime'", TextView.class);
        target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
        target.tvNightTime = Utils.findRequiredViewAsType(source, R.id.tv_night_time, "field 'tvNightTime'", TextView.class);
        // mbStat is looked up under the id mb_star and tvMileage under tv_mileage_price; renaming
        // either the id or the field breaks the lookup.
        target.mbStat = Utils.findRequiredViewAsType(source, R.id.mb_star, "field 'mbStat'", MaterialRatingBar.class);
        target.tvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tvSingle'", TextView.class);
        target.tvNameNumber = Utils.findRequiredViewAsType(source, R.id.tv_name_number, "field 'tvNameNumber'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage_price, "field 'tvMileage'", TextView.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        // Phone icon; its taps go to onPhoneClicked, which confirms before dialling.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onPhoneClicked'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        viewdfe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneClicked();
            }
        });
        target.tvAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.tv_additional_price, "field 'tvAdditionalPrice'", TextView.class);
        target.rbCostAbc = Utils.findRequiredViewAsType(source, R.id.rb_cost_abc, "field 'rbCostAbc'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CostQuestionActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; activity code that
        // touches them afterwards sees null.
        target.back = null;
        target.title = null;
        target.btnCost = null;
        target.lyCoupon = null;
        target.rbCostBlan = null;
        target.rbCostWx = null;
        target.rbCostAli = null;
        target.rgCostPay = null;
        target.tvBasicsPrice = null;
        target.tvMoney = null;
        target.tvSuperCourse = null;
        target.tvLengthTime = null;
        target.tvWaitTime = null;
        target.tvNightTime = null;
        target.mbStat = null;
        target.tvSingle = null;
        target.tvNameNumber = null;
        target.tvCompany = null;
        target.tvMileage = null;
        target.tvCouponMoney = null;
        target.ivPhone = null;
        target.tvAdditionalPrice = null;
        target.rbCostAbc = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        view7e5.setOnClickListener(null);
        view7e5 = null;
        view828.setOnClickListener(null);
        view828 = null;
        viewd1c.setOnClickListener(null);
        viewd1c = null;
        viewdfe.setOnClickListener(null);
        viewdfe = null;
    }
}
