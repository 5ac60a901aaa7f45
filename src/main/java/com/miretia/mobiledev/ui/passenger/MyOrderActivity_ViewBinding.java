/*
 * Connects MyOrderActivity's four view fields and its back button to views found by resource id
 * under a root view, and unbind undoes it. A tap on back is forwarded to onViewClicked.
 */
package com.miretia.mobiledev.ui.passenger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    private View view2131296300;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when a view is missing or has the wrong type, and the
        // quoted label names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", SwipeMenuRecyclerView.class);
        target.lyNoData = Utils.findRequiredViewAsType(source, R.id.order_null, "field 'lyNoData'", LinearLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296300 = view;
        // ButterKnife's debouncing listener drops repeated taps that come too close together, so
        // onViewClicked cannot run twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind call throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.orderRv = null;
        target.lyNoData = null;
        target.smartRefresh = null;

        // Removing the listener means the back view no longer holds the anonymous listener that
        // refers to the activity.
        view2131296300.setOnClickListener(null);
        view2131296300 = null;
    }
}
