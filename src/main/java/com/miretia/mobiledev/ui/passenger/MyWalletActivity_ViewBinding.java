/*
 * Connects MyWalletActivity's logo, title and money views and three clickable views to their
 * handlers, looked up by resource id under a root view. unbind clears every field and listener,
 * and it can run only once.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    /**
     * The view for each click target is kept so unbind can detach its listener later.
     */
    private View view2131296300;

    private View view2131296851;

    private View view2131296417;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type makes this throw, with the quoted label
        // naming the field.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
        view2131296300 = view;
        // Each click target gets its own debouncing listener, so a rapid double tap calls its
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge, "method 'onRechargeClicked'");
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRechargeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon, "method 'onCouponClicked'");
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCouponClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second unbind call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.title = null;
        target.money = null;

        // Detaching the three listeners means none of the views still refers to the activity
        // through its listener.
        view2131296300.setOnClickListener(null);
        view2131296300 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
    }
}
