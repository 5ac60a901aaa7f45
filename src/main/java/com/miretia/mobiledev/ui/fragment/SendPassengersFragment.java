/*
 * Shows the destination address and a distance and time text for a trip, and a click on the
 * navigation view asks another screen to start navigation. setBase copies the stored texts into
 * the views only once, so setContent must be called before setBase runs for them to appear.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SendPassengersFragment extends BaseFragment {


    TextView tvArriveaddress;
    TextView tvArrivekilometreTime;
    TextView tvArrivenavigation;
    private String endAddress = "";
    private String disTime = "";

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    public int setView() {

        return R.layout.fr_sendpassengers;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }



    @Override
    public void setBase(View view) {
        tvArriveaddress.setText(endAddress);
        tvArrivekilometreTime.setText(disTime);
    }

    /**
     * A click inside the fast-double-click window does nothing. Otherwise a toast is shown and
     * EventMessage code 2 is posted for "DriverMain".
     */
    public void onViewClicked() {
        // 防止快速重复点击
        if (!SystemUtils.isFastDoubleClick()) {
            ToastUtil.showShortSafe("请等待算路成功进入导航...");
            EventBus.getDefault().post(new EventMessage(2, "DriverMain"));
        }

    }

    public void setContent(String endAddres, String disTime) {
        this.endAddress = endAddres;
        this.disTime = disTime;
    }
}
