/*
 * Pick-up panel showing the destination, a distance and time estimate, and a navigation button.
 * setEndAddress stores the values and setBase writes them into the text views. The button posts
 * two EventBus messages.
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

/**
 * 接客 显示地址预计公里数
 */
public class PickUpTaxiFragment extends BaseFragment {
    TextView tvPickaddress;
    TextView tvPickkilometreTime;
    TextView tvNavigation;
    TextView tvPickCountDown;//倒计时

    private String endAddree;
    /**
     * These defaults of 0 appear in the summary if setEndAddress has not run before setBase.
     */
    int duration = 0;
    double kilometre = 0;

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.fr_pickuptaxi;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setBase(View view) {
        tvPickaddress.setText(endAddree);
        // With kilometre 3.5 and duration 12 this reads 全程3.5公里 大概12分钟; a whole kilometre count
        // still prints with .0 because the field is a double.
        tvPickkilometreTime.setText("全程" + kilometre + "公里 " + "大概" + duration + "分钟");
    }


    public void onViewClicked() {
        // isFastDoubleClick filters repeat taps, so a quick second tap does not post the two
        // events again.
        if (!SystemUtils.isFastDoubleClick()) {
            ToastUtil.showShortSafe("请等待算路成功进入导航...");
            EventBus.getDefault().post(new EventMessage(4, "DriverMain"));
            EventBus.getDefault().post(new EventMessage(1, "AppDriverMain"));
        }

    }

    /**
     * 传值
     */
    public void setEndAddress(String endAddree, int duration, double kilometre) {
        this.endAddree = endAddree;
        this.duration = duration;
        this.kilometre = kilometre;
    }
}
