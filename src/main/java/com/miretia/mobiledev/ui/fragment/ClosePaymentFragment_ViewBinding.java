/*
 * Connects the nine views of the payment layout to ClosePaymentFragment's fields and forwards taps
 * on three of them to its onViewClicked. The constructor finds each view by id and type, throwing
 * IllegalStateException if one is missing or of the wrong class. unbind clears every field and
 * listener once, after the view is no longer needed.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ClosePaymentFragment_ViewBinding implements Unbinder {
    private ClosePaymentFragment target;

    /**
     * There is one field per clickable view, kept only so unbind can remove its listener.
     */
    private View view7f0901ac;
    private View view7f09035a;
    private View view7f09004f;

    public ClosePaymentFragment_ViewBinding(final ClosePaymentFragment target, View source) {
        this.target = target;

        View view;
        target.tvCpCl = Utils.findRequiredViewAsType(source, R.id.tv_cp_cl, "field 'tvCpCl'", TextView.class);
        target.tvCompanyCl = Utils.findRequiredViewAsType(source, R.id.tv_company_cl, "field 'tvCompanyCl'", TextView.class);
        target.mbStar = Utils.findRequiredViewAsType(source, R.id.mb_star, "field 'mbStar'", MaterialRatingBar.class);
        target.tvNameCl = Utils.findRequiredViewAsType(source, R.id.tv_name_cl, "field 'tvNameCl'", TextView.class);
        target.tvSingleCl = Utils.findRequiredViewAsType(source, R.id.tv_single_cl, "field 'tvSingleCl'", TextView.class);
        // findRequiredView returns the untyped view so it can both be cast into the field and
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.ly_complaint_cl, "field 'lyComplaintCl' and method 'onViewClicked'");
        target.lyComplaintCl = Utils.castView(view, R.id.ly_complaint_cl, "field 'lyComplaintCl'", LinearLayout.class);
        view7f0901ac = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
        // with the previous one. This keeps a quick double tap from opening two dialogs or posting
        // two payment events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoneyCl = Utils.findRequiredViewAsType(source, R.id.tv_money_cl, "field 'tvMoneyCl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_doubt_cl, "field 'tvDoubtCl' and method 'onViewClicked'");
        target.tvDoubtCl = Utils.castView(view, R.id.tv_doubt_cl, "field 'tvDoubtCl'", TextView.class);
        view7f09035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay button is bound last. All three listeners call the same handler, which branches
        // on the view id.
        view = Utils.findRequiredView(source, R.id.btn_payment_cl, "field 'btnPaymentCl' and method 'onViewClicked'");
        target.btnPaymentCl = Utils.castView(view, R.id.btn_payment_cl, "field 'btnPaymentCl'", Button.class);
        view7f09004f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClosePaymentFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the views be collected even while the fragment object
        // lives on.
        target.tvCpCl = null;
        target.tvCompanyCl = null;
        target.mbStar = null;
        target.tvNameCl = null;
        target.tvSingleCl = null;
        target.lyComplaintCl = null;
        target.tvMoneyCl = null;
        target.tvDoubtCl = null;
        target.btnPaymentCl = null;

        // Each listener's anonymous class captures the fragment, so it is detached here to break
        // the link from view to fragment.
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f09035a.setOnClickListener(null);
        view7f09035a = null;
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
    }
}
