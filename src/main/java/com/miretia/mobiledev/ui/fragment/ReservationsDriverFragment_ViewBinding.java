/*
 * Binds the views of a reservation-waiting layout into a ReservationsDriverFragment's fields,
 * routes clicks from three of them to its onViewClicked(View), and undoes all of it in unbind. The
 * constructor looks each view up by id inside source, and the Utils lookups throw with the quoted
 * field name if a view is missing or has another type. The three clickable views are kept in their
 * own fields so that unbind can detach their listeners after the target's references are cleared.
 * Construction comes first, and unbind may run only once per instance.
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

public class ReservationsDriverFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private ReservationsDriverFragment target;

    private View view2131296708;
    private View view2131296679;
    private View view2131296712;

    public ReservationsDriverFragment_ViewBinding(final ReservationsDriverFragment target, View source) {
        this.target = target;

        View view;
        target.lyYuYu = Utils.findRequiredViewAsType(source, R.id.ly_yuYu, "field 'lyYuYu'", LinearLayout.class);
        target.tvCphWaiting = Utils.findRequiredViewAsType(source, R.id.tv_cph_waiting, "field 'tvCphWaiting'", TextView.class);
        target.tvCompanyWaiting = Utils.findRequiredViewAsType(source, R.id.tv_company_waiting, "field 'tvCompanyWaiting'", TextView.class);
        target.rbStarWaiting = Utils.findRequiredViewAsType(source, R.id.rb_star_waiting, "field 'rbStarWaiting'", MaterialRatingBar.class);
        target.tvNameWaiting = Utils.findRequiredViewAsType(source, R.id.tv_name_waiting, "field 'tvNameWaiting'", TextView.class);
        target.tvQuantityWaiting = Utils.findRequiredViewAsType(source, R.id.tv_quantity_waiting, "field 'tvQuantityWaiting'", TextView.class);
        // For clickable views the lookup and the cast are split so the same View can fill the
        // field and also get the listener. The description names both the field and the method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.ly_qx_waiting, "field 'lyQxWaiting' and method 'onViewClicked'");
        target.lyQxWaiting = Utils.castView(view, R.id.ly_qx_waiting, "field 'lyQxWaiting'", LinearLayout.class);
        view2131296708 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick.
        // All three listeners pass the clicked view, so onViewClicked has to tell them apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_call_waiting, "field 'lyCallWaiting' and method 'onViewClicked'");
        target.lyCallWaiting = Utils.castView(view, R.id.ly_call_waiting, "field 'lyCallWaiting'", LinearLayout.class);
        view2131296679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_share_waiting, "field 'lyShareWaiting' and method 'onViewClicked'");
        target.lyShareWaiting = Utils.castView(view, R.id.ly_share_waiting, "field 'lyShareWaiting'", LinearLayout.class);
        view2131296712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.waitingResponseLayout = Utils.findRequiredViewAsType(source, R.id.waiting_response_layout, "field 'waitingResponseLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReservationsDriverFragment target = this.target;
        // A second call finds target already null and throws, because the field is cleared here
        // before the view references are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lyYuYu = null;
        target.tvCphWaiting = null;
        target.tvCompanyWaiting = null;
        target.rbStarWaiting = null;
        target.tvNameWaiting = null;
        target.tvQuantityWaiting = null;
        target.lyQxWaiting = null;
        target.lyCallWaiting = null;
        target.textView = null;
        target.tvTime = null;
        target.lyShareWaiting = null;
        target.waitingResponseLayout = null;

        // Listeners are removed through the stored views rather than the target's fields, which
        // were nulled just above.
        view2131296708.setOnClickListener(null);
        view2131296708 = null;
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296712.setOnClickListener(null);
        view2131296712 = null;
    }
}
