/*
 * Ties fourteen views of the completed-order layout to CompletedFragment's fields and sends taps
 * on four of them to its onViewClicked. The constructor finds each view by id in source and casts
 * it to the field's type, throwing IllegalStateException if an id is missing or the class does not
 * match. The four clickable views are also kept here so unbind can detach their listeners after
 * clearing the fragment's fields. unbind works once and throws on a second call.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CompletedFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check there relies on this to detect a repeated call.
     */
    private CompletedFragment target;

    /**
     * The clickable views, one per listener, are held only until unbind.
     */
    private View view7f09033e;
    private View view7f0901ab;
    private View view7f0901a7;
    private View view7f0901aa;

    public CompletedFragment_ViewBinding(final CompletedFragment target, View source) {
        this.target = target;

        View view;
        target.lyYuYu = Utils.findRequiredViewAsType(source, R.id.ly_yuYu, "field 'lyYuYu'", LinearLayout.class);
        target.tvCphWaiting = Utils.findRequiredViewAsType(source, R.id.tv_cph_waiting, "field 'tvCphWaiting'", TextView.class);
        target.tvCompanyWaiting = Utils.findRequiredViewAsType(source, R.id.tv_company_waiting, "field 'tvCompanyWaiting'", TextView.class);
        target.rbStarWaiting = Utils.findRequiredViewAsType(source, R.id.rb_star_waiting, "field 'rbStarWaiting'", MaterialRatingBar.class);
        target.tvNameWaiting = Utils.findRequiredViewAsType(source, R.id.tv_name_waiting, "field 'tvNameWaiting'", TextView.class);
        target.tvQuantityWaiting = Utils.findRequiredViewAsType(source, R.id.tv_quantity_waiting, "field 'tvQuantityWaiting'", TextView.class);
        target.tvPayBigMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_big_money, "field 'tvPayBigMoney'", TextView.class);
        // The message names both the field and the handler, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.tv_cost_question, "field 'tvCostQuestion' and method 'onViewClicked'");
        target.tvCostQuestion = Utils.castView(view, R.id.tv_cost_question, "field 'tvCostQuestion'", TextView.class);
        view7f09033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Taps on the cost question, complaint, call and comment views all call the same
                // handler, which picks the action by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_complaint, "field 'lyComplaint' and method 'onViewClicked'");
        target.lyComplaint = Utils.castView(view, R.id.ly_complaint, "field 'lyComplaint'", LinearLayout.class);
        view7f0901ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_call_waiting, "field 'lyCallWaiting' and method 'onViewClicked'");
        target.lyCallWaiting = Utils.castView(view, R.id.ly_call_waiting, "field 'lyCallWaiting'", LinearLayout.class);
        view7f0901a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are bound directly with findRequiredViewAsType.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_comment, "field 'lyComment' and method 'onViewClicked'");
        target.lyComment = Utils.castView(view, R.id.ly_comment, "field 'lyComment'", LinearLayout.class);
        view7f0901aa = view;
        // Each DebouncingOnClickListener ignores a click that arrives before the main thread has
        // finished the previous one, so a double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoneyCompany = Utils.findRequiredViewAsType(source, R.id.tv_money_company, "field 'tvMoneyCompany'", TextView.class);
        target.waitingResponseLayout = Utils.findRequiredViewAsType(source, R.id.waiting_response_layout, "field 'waitingResponseLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CompletedFragment target = this.target;
        // The check runs before anything is cleared, so a second call leaves the views untouched
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields lets the view tree be collected while the fragment
        // itself is kept.
        target.lyYuYu = null;
        target.tvCphWaiting = null;
        target.tvCompanyWaiting = null;
        target.rbStarWaiting = null;
        target.tvNameWaiting = null;
        target.tvQuantityWaiting = null;
        target.tvPayBigMoney = null;
        target.tvCostQuestion = null;
        target.lyComplaint = null;
        target.lyCallWaiting = null;
        target.textView = null;
        target.lyComment = null;
        target.tvMoneyCompany = null;
        target.waitingResponseLayout = null;

        // Detaching each listener breaks the reference from the view back to the fragment, which
        // the anonymous class holds through target.
        view7f09033e.setOnClickListener(null);
        view7f09033e = null;
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
    }
}
