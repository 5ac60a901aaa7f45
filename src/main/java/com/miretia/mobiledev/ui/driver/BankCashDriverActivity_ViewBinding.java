/*
 * Connects BankCashDriverActivity's layout to its fields. The constructor looks up back, title,
 * baseToolbar and rvBank by id under a root view, and it hooks the back view's click to the
 * activity's no-argument onViewClicked. unbind reverses both steps. Each Utils lookup throws
 * IllegalStateException when the id is missing or the view has another type, so the layout must
 * contain all four views.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class BankCashDriverActivity_ViewBinding implements Unbinder {
    private BankCashDriverActivity target;

    private View backView;

    public BankCashDriverActivity_ViewBinding(BankCashDriverActivity target) {
        // Uses the window's decor view as the root, so the activity must have called
        // setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public BankCashDriverActivity_ViewBinding(final BankCashDriverActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // Kept apart from target.back so unbind can still detach the listener after the activity's
        // fields are cleared.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
        target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BankCashDriverActivity target = this.target;
        // A second unbind throws here, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.baseToolbar = null;
        target.rvBank = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
