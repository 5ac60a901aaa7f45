/*
 * Shows a passenger's finished order. onCreate reads the order from the "data" extra and picks one
 * of two fragments by its state, handing it the same extras; it also subscribes to EventBus. The
 * screen closes on the back tap or when a "CloseOrder" event with message 1 arrives, and it
 * unsubscribes in onDestroy.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.fragment.CloseFragment;
import com.miretia.mobiledev.ui.fragment.CompletedFragment;
import com.miretia.mobiledev.utils.FragmentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A passenger's past order from the "data" extra: oi_state "1" (completed) in CompletedFragment,
 * "2" (closed) in CloseFragment. A rating sent from CompletedFragment closes the screen.
 */
public class CompletedActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind, so it is null until that call in onCreate.
     */
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_completed);
        ButterKnife.bind(this);
        // Added to the app's passenger activity list, which this class never reads or clears
        // itself.
        MyApplication.userActivitylist.add(this);
        StatusBarUtil.setLightMode(this);
        // Registered before the fragment is shown, so an event the fragment posts can always reach
        // this activity.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // The "data" extra must be present and serializable as this type, or this line or the next
        // one throws.
        OrderItemDetailsBean.DataBean data = (OrderItemDetailsBean.DataBean) bundle.getSerializable("data");
        Fragment fragment;
        // Only "1" chooses the completed view; every other state, including null-free unknown
        // values, falls to the closed view.
        if (data.getOrderinfo().getOi_state().equals("1")) {
            title.setText("已完成");
            fragment = new CompletedFragment();
        } else {
            title.setText("已关闭");
            fragment = new CloseFragment();
        }
        // The fragment gets the whole bundle, so it can read "data" itself.
        fragment.setArguments(bundle);
        FragmentUtils fragmentUtils = new FragmentUtils(this);
        // The container id must be set before showFragment, which places the fragment there.
        fragmentUtils.setResId(R.id.fl_completed);
        fragmentUtils.showFragment(fragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // The message must be an Integer for the cast; for example ("CloseOrder", 1) closes the
        // screen while ("CloseOrder", 0) does not.
        if (messageEvent.getKey().equals("CloseOrder") && (int) messageEvent.getMessage() == 1) {
            finish();
        }
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
