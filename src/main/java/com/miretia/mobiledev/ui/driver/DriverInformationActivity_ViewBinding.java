/*
 * Looks up the bound views of DriverInformationActivity under a root view, stores them in its
 * fields, and routes clicks on the back button and the more-comments label to onViewClicked.
 * unbind reverses this once: it nulls each field it set, then removes both listeners, and throws
 * if called again.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class DriverInformationActivity_ViewBinding implements Unbinder {
    private DriverInformationActivity target;

    private View view7f09002c;
    private View view7f09039c;

    public DriverInformationActivity_ViewBinding(DriverInformationActivity target) {
        // Defaults the root to the window decor view, so setContentView must come first, as the
        // activity's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public DriverInformationActivity_ViewBinding(final DriverInformationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView fails with an exception naming the field if the view with that id is not an
        // ImageView.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09002c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
        target.drinfRlHand = Utils.findRequiredViewAsType(source, R.id.drinf_rl_hand, "field 'drinfRlHand'", RelativeLayout.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvDan = Utils.findRequiredViewAsType(source, R.id.tv_dan, "field 'tvDan'", TextView.class);
        // The more-comments label is looked up untyped first so the same view can get the listener
        // and be remembered for unbind.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rvDriver must exist at bind time because initRvBase uses its parent to inflate the
        // empty-state view.
        target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
        target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    }

    @Override
    public void unbind() {
        DriverInformationActivity target = this.target;
        // Reading into a local before nulling this.target lets the rest of the method clear the
        // activity's fields once the repeat-call guard is armed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.baseToolbar = null;
        target.drinfRlHand = null;
        target.tvDay = null;
        target.tvDan = null;
        target.tvMore = null;
        target.rvDriver = null;
        target.tvFraction = null;
        target.tvName = null;
        target.ivTask = null;

        // Both stored views drop their listeners, which would otherwise keep the activity
        // reachable through the captured target.
        view7f09002c.setOnClickListener(null);
        view7f09002c = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
    }
}
