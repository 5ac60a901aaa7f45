/*
 * Shows the driver's guidance screen with the start point name from the "routePlanNode" extra.
 * Ending, whether by the end text, the back icon or the back key, quits Baidu navigation, posts
 * EventMessage(3, "DriverMain") and finishes. The static daohang field lets other code reach the
 * live instance, and onDestroy clears it only if it still points here.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The driver's route guidance from the "routePlanNode" start point. Ending it quits the guidance
 * and tells the trip screen (EventMessage(3, "DriverMain")); a cancelled order finishes it through
 * daohang.
 */
public class DemoGuideActivity extends BaseActivity {

    /**
     * Static, so it holds at most one screen; each onCreate overwrites it with the newest
     * instance.
     */
    public static DemoGuideActivity daohang;

    TextView title;
    TextView tvGuideStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_demoguide);
        ButterKnife.bind(this);
        // Set before the extras are read, so it is assigned even if the extra below makes onCreate
        // throw.
        daohang = this;
        MyApplication.driverActivlist.add(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        title.setText("导航");
        // The extra must hold a BNRoutePlanNode, or the cast or getName throws.
        BNRoutePlanNode node = (BNRoutePlanNode) getIntent().getExtras().getSerializable("routePlanNode");
        tvGuideStart.setText(node.getName());
    }

    /**
     * Shared by the back icon, the end text and the back key, so every way out quits navigation
     * and notifies the trip screen.
     */
    public void onViewClicked() {
        // Quits guidance with no confirm dialog, before the event is posted.
        BaiduNaviManagerFactory.getRouteGuideManager().forceQuitNaviWithoutDialog();
        EventBus.getDefault().post(new EventMessage(3, "DriverMain"));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through the same exit instead of the default finish.
        onViewClicked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared first, so a newer instance that has already replaced this one is not cleared.
        if (daohang == this) {
            daohang = null;
        }
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
