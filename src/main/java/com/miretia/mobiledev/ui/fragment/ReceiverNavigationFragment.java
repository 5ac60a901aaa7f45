/*
 * Navigation hint panel with an arrow image, three text views and a close icon. setBase writes
 * nothing into these views, and a tap on the close icon only shows a toast.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.ToastUtil;

/**
 * 导航提示框
 */
public class ReceiverNavigationFragment extends BaseFragment {

    ImageView ivReceiverArrow;
    TextView ivReceiverdistance;
    TextView ivReceiverEnterRoad;
    TextView ivReceiverSurplus;
    ImageView ivReceiverClose;

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.fr_receivernavig;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setBase(View view) {

    }

    /**
     * Reached from the close icon's listener; it only shows the toast and leaves the panel
     * unchanged.
     */
    public void onViewClicked() {
        ToastUtil.showShortSafe("已关闭");
    }
}
