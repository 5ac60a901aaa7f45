/*
 * Binds the views of a ConfirmationBillActivity to its fields and routes clicks on three of them
 * to its onViewClicked method. The constructor looks up each view under the given root and fails
 * as soon as one is absent or of the wrong type. It also keeps the three clickable views in its
 * own fields. unbind must run once after binding: it clears the activity's view fields and the
 * three click listeners, and a second call throws.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class ConfirmationBillActivity_ViewBinding implements Unbinder {
    private ConfirmationBillActivity target;

    private View view7f09002c;
    private View view7f090042;
    private View view7f090043;

    public ConfirmationBillActivity_ViewBinding(ConfirmationBillActivity target) {
        // With no root given, the lookup runs over the activity window's decor view, so the
        // activity's content view must already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmationBillActivity_ViewBinding(final ConfirmationBillActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // Kept so that unbind can remove the listener from this view; the same pattern repeats for
        // the other two clickable views.
        view7f09002c = view;
        // All three clickable views share the one onViewClicked handler, which must tell them
        // apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
        target.etConfirMoney = Utils.findRequiredViewAsType(source, R.id.et_confirMoney, "field 'etConfirMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_conCollectMon, "field 'btnConCollectMon' and method 'onViewClicked'");
        target.btnConCollectMon = Utils.castView(view, R.id.btn_conCollectMon, "field 'btnConCollectMon'", Button.class);
        view7f090042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_concash, "field 'btnConcash' and method 'onViewClicked'");
        target.btnConcash = Utils.castView(view, R.id.btn_concash, "field 'btnConcash'", Button.class);
        view7f090043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAdditional = Utils.findRequiredViewAsType(source, R.id.et_additional_money, "field 'etAdditional'", EditText.class);
    }

    @Override
    public void unbind() {
        ConfirmationBillActivity target = this.target;
        // Throwing here makes a second unbind fail loudly instead of dereferencing fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.baseToolbar = null;
        target.etConfirMoney = null;
        target.btnConCollectMon = null;
        target.btnConcash = null;
        target.etAdditional = null;

        // Listeners are removed as well as references dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from its views.
        view7f09002c.setOnClickListener(null);
        view7f09002c = null;
        view7f090042.setOnClickListener(null);
        view7f090042 = null;
        view7f090043.setOnClickListener(null);
        view7f090043 = null;
    }
}
