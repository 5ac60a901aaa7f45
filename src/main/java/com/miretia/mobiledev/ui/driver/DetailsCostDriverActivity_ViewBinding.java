/*
 * Connects every bound view field of DetailsCostDriverActivity to views found by id under a root
 * view, and sends clicks on the back button and the billing-rules label to its onViewClicked. Each
 * lookup throws an IllegalStateException naming the field if the view is missing or of another
 * type, so the layout must contain all of them. The two clickable views are kept in fields so that
 * unbind can detach their listeners after clearing each field in the activity.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class DetailsCostDriverActivity_ViewBinding implements Unbinder {
    private DetailsCostDriverActivity target;

    private View view7f09002c;
    private View view7f0900b0;

    public DetailsCostDriverActivity_ViewBinding(DetailsCostDriverActivity target) {
        // Uses the whole window as the search root, which only finds the views once setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    public DetailsCostDriverActivity_ViewBinding(final DetailsCostDriverActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views the plain lookup and castView are split so the untyped view can also
        // receive the listener and be remembered.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09002c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, and onViewClicked switches on its id to tell
                // the back button from the billing-rules label.
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
        target.detadrivTvMoney = Utils.findRequiredViewAsType(source, R.id.detadriv_tv_money, "field 'detadrivTvMoney'", TextView.class);
        target.detaLeftPrice = Utils.findRequiredViewAsType(source, R.id.deta_left_price, "field 'detaLeftPrice'", TextView.class);
        target.detaRightPrice = Utils.findRequiredViewAsType(source, R.id.deta_right_price, "field 'detaRightPrice'", TextView.class);
        target.detaLeftMileage = Utils.findRequiredViewAsType(source, R.id.deta_left_mileage, "field 'detaLeftMileage'", TextView.class);
        target.detaRightMileage = Utils.findRequiredViewAsType(source, R.id.deta_right_mileage, "field 'detaRightMileage'", TextView.class);
        target.detaLeftSpeed = Utils.findRequiredViewAsType(source, R.id.deta_left_speed, "field 'detaLeftSpeed'", TextView.class);
        target.detaRightSpeed = Utils.findRequiredViewAsType(source, R.id.deta_right_speed, "field 'detaRightSpeed'", TextView.class);
        target.detaRightLengthTime = Utils.findRequiredViewAsType(source, R.id.deta_right_LengthTime, "field 'detaRightLengthTime'", TextView.class);
        target.detaLeftSuperMileage = Utils.findRequiredViewAsType(source, R.id.deta_left_superMileage, "field 'detaLeftSuperMileage'", TextView.class);
        target.detaRightSuperMileage = Utils.findRequiredViewAsType(source, R.id.deta_right_superMileage, "field 'detaRightSuperMileage'", TextView.class);
        // The billing-rules label is the second clickable view; its description names both the
        // field and the method, so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.deta_left_BilRules, "field 'detaLeftBilRules' and method 'onViewClicked'");
        target.detaLeftBilRules = Utils.castView(view, R.id.deta_left_BilRules, "field 'detaLeftBilRules'", TextView.class);
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field names follow the activity, not the ids: tvRightNightMoney is bound to
        // deta_right_nightMoney and tvRightTime to deta_right_Time.
        target.tvRightNightMoney = Utils.findRequiredViewAsType(source, R.id.deta_right_nightMoney, "field 'tvRightNightMoney'", TextView.class);
        target.tvRightTime = Utils.findRequiredViewAsType(source, R.id.deta_right_Time, "field 'tvRightTime'", TextView.class);
        target.tvMoneyCompany = Utils.findRequiredViewAsType(source, R.id.tv_money_company, "field 'tvMoneyCompany'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvAdditionalPrice = Utils.findRequiredViewAsType(source, R.id.tv_additional_price, "field 'tvAdditionalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailsCostDriverActivity target = this.target;
        // Clearing target first makes unbind a one-shot call; a repeat finds null and throws
        // rather than touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.baseToolbar = null;
        target.detadrivTvMoney = null;
        target.detaLeftPrice = null;
        target.detaRightPrice = null;
        target.detaLeftMileage = null;
        target.detaRightMileage = null;
        target.detaLeftSpeed = null;
        target.detaRightSpeed = null;
        target.detaRightLengthTime = null;
        target.detaLeftSuperMileage = null;
        target.detaRightSuperMileage = null;
        target.detaLeftBilRules = null;
        target.tvRightNightMoney = null;
        target.tvRightTime = null;
        target.tvMoneyCompany = null;
        target.tvOrderType = null;
        target.tvAdditionalPrice = null;

        // Only the two views with listeners need this step; the others were bound without
        // listeners.
        view7f09002c.setOnClickListener(null);
        view7f09002c = null;
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
    }
}
