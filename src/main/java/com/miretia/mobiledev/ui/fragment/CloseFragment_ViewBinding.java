/*
 * Binds the views of a CloseFragment layout to the fragment's fields and routes clicks on two of
 * them into the fragment. The constructor looks up each view by id in the given root, writes it
 * into the target, and attaches a debounced click listener to the two clickable layouts. unbind
 * later reverses that work and can run only once.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class CloseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks this binder as already released.
     */
    private CloseFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * fields are cleared.
     */
    private View view7f0901be;
    private View view7f0901a8;

    public CloseFragment_ViewBinding(final CloseFragment target, View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        // findRequiredView throws IllegalStateException when the id is absent, so the layout must
        // contain every id bound here.
        view = Utils.findRequiredView(source, R.id.ly_omplaint, "field 'lyOmplaint' and method 'onViewClicked'");
        target.lyOmplaint = Utils.castView(view, R.id.ly_omplaint, "field 'lyOmplaint'", LinearLayout.class);
        view7f0901be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both layouts call the same handler, which has to tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_cancel, "field 'lyCancel' and method 'onViewClicked'");
        target.lyCancel = Utils.castView(view, R.id.ly_cancel, "field 'lyCancel'", LinearLayout.class);
        view7f0901a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local so its fields can still be cleared after this.target
        // is nulled. A second unbind call throws.
        CloseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvStartAddress = null;
        target.tvEndAddress = null;
        target.lyOmplaint = null;
        target.textView = null;
        target.lyCancel = null;
        target.bottomLayout = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it.
        view7f0901be.setOnClickListener(null);
        view7f0901be = null;
        view7f0901a8.setOnClickListener(null);
        view7f0901a8 = null;
    }
}
