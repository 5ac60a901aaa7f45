/*
 * Shows the in-trip state with one line of driver and vehicle text. The caller stores the plate,
 * company and name through setMessage, and setBase writes them into the layout, so values set
 * after setBase do not appear. Tapping share posts an event for another screen to handle.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 行程中：乘客已上车，显示司机和车辆，可分享行程。setMessage 须在 setBase 之前调用
 */
public class InTheJourneyFragment extends BaseFragment {

    /**
     * Not read anywhere in this class.
     */
    LinearLayout inTheLayout;

    /**
     * Empty defaults, so setBase run without setMessage shows only the two separators.
     */
    private String di_vehnum = "";//车牌号
    private String di_company = "";
    private String name = "";

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public int setView() {
        return R.layout.fragment_in_the_journey;
    }

    @Override
    public void setBase(View view) {
        TextView tvDriver = view.findViewById(R.id.tv_journey_driver);
        // Written in plate, name, company order, unlike setMessage's parameter order; for example
        // plate "A1", company "C" and name "N" give "A1  N  C".
        tvDriver.setText(di_vehnum + "  " + name + "  " + di_company);
    }

    /**
     * 分享行程
     */
    public void onViewClicked() {
        // Sends key 43 with "main"; the sharing itself is done by whatever subscriber handles that
        // key.
        EventBus.getDefault().post(new EventMessage(43, "main"));
    }

    /**
     * Only stores the values; it does not refresh a view that is already built.
     */
    public void setMessage(String di_vehnum, String di_company, String name) {
        this.di_vehnum = di_vehnum;
        this.di_company = di_company;
        this.name = name;
    }
}
