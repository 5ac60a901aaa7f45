/*
 * Shows the end-of-trip screen and opens DetailsCostActivity when the cost-question text is
 * tapped. EndTheTripFragment_ViewBinding wires that click and also fills tv_doubt.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.passenger.DetailsCostActivity;

@SuppressWarnings("ALL")
public class EndTheTripFragment extends BaseFragment {
    TextView tv_doubt;

    @Override
    public int setView() {
        return R.layout.fr_endthetrip;
    }

    @Override
    public boolean isButterKnife() {
        return true;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void setBase(View view) {
    }

    /**
     * Starts the cost-details screen from mContext without extras.
     */
    public void setCostQuestion() {
        Intent intent = new Intent(mContext, DetailsCostActivity.class);
        startActivity(intent);
    }
}
