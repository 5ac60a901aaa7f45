/*
 * Fills ChauffeurActivity's seven view fields from the layout and routes clicks on the back view
 * and the five registration rows to onViewClicked(View). The title is looked up but gets no
 * listener. Each clickable view is kept in its own field, so unbind can remove its listener after
 * the activity's fields are nulled. unbind throws IllegalStateException if it is called again
 * after it has run.
 */
package com.miretia.mobiledev.ui.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ChauffeurActivity_ViewBinding implements Unbinder {
    private ChauffeurActivity target;

    /**
     * One reference per clickable view, set in the constructor and nulled in unbind; these outlive
     * the activity fields, which unbind clears first.
     */
    private View backView;
    private View rlTaxiYoucheView;
    private View rlTaxiWucheView;
    private View rlSpecialYoucheView;
    private View rlSpecialWucheView;
    private View rlCjYoucheView;

    public ChauffeurActivity_ViewBinding(ChauffeurActivity target) {
        // The single-argument form searches the window's decor view, which holds the content only
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ChauffeurActivity_ViewBinding(final ChauffeurActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description if the id is
        // absent, and castView throws the same type if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // Every listener here forwards the clicked view, so one onViewClicked handles all six
        // views by switching on getId(). The debouncing base drops a repeat click that arrives
        // before the first is dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title only fills a field; it has no click handling.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The shared view variable is reassigned for each row, so its reference must be copied
        // into the row's own field before the next lookup.
        view = Utils.findRequiredView(source, R.id.rl_taxi_youche, "field 'rlTaxiYouche' and method 'onViewClicked'");
        target.rlTaxiYouche = Utils.castView(view, R.id.rl_taxi_youche, "field 'rlTaxiYouche'", RelativeLayout.class);
        rlTaxiYoucheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_taxi_wuche, "field 'rlTaxiWuche' and method 'onViewClicked'");
        target.rlTaxiWuche = Utils.castView(view, R.id.rl_taxi_wuche, "field 'rlTaxiWuche'", RelativeLayout.class);
        rlTaxiWucheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_special_youche, "field 'rlSpecialYouche' and method 'onViewClicked'");
        target.rlSpecialYouche = Utils.castView(view, R.id.rl_special_youche, "field 'rlSpecialYouche'", RelativeLayout.class);
        rlSpecialYoucheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_special_wuche, "field 'rlSpecialWuche' and method 'onViewClicked'");
        target.rlSpecialWuche = Utils.castView(view, R.id.rl_special_wuche, "field 'rlSpecialWuche'", RelativeLayout.class);
        rlSpecialWucheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Adding another row means adding a lookup here, a kept field, a null-out in unbind and a
        // case in ChauffeurActivity.onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_cj_youche, "field 'rlCjYouche' and method 'onViewClicked'");
        target.rlCjYouche = Utils.castView(view, R.id.rl_cj_youche, "field 'rlCjYouche'", RelativeLayout.class);
        rlCjYoucheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChauffeurActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rlTaxiYouche = null;
        target.rlTaxiWuche = null;
        target.rlSpecialYouche = null;
        target.rlSpecialWuche = null;
        target.rlCjYouche = null;

        // Every kept view has its listener removed and its reference dropped, because each
        // anonymous listener holds the target activity.
        backView.setOnClickListener(null);
        backView = null;
        rlTaxiYoucheView.setOnClickListener(null);
        rlTaxiYoucheView = null;
        rlTaxiWucheView.setOnClickListener(null);
        rlTaxiWucheView = null;
        rlSpecialYoucheView.setOnClickListener(null);
        rlSpecialYoucheView = null;
        rlSpecialWucheView.setOnClickListener(null);
        rlSpecialWucheView = null;
        rlCjYoucheView.setOnClickListener(null);
        rlCjYoucheView = null;
    }
}
