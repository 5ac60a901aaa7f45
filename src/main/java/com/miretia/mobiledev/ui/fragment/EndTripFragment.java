/*
 * Shows the finished-trip screen with address, time and action views, and its cancel action opens
 * AbolitionRulesActivity. isButterKnife returns true and the view fields are package-private,
 * which matches how the other fragments' bindings assign their fields. setPresenter returns null,
 * so no presenter is involved.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.passenger.AbolitionRulesActivity;

@SuppressWarnings("ALL")
public class EndTripFragment extends BaseFragment {

    TextView tvEndEndAddress;
    TextView tvEndStartAddress;
    TextView tvEndTime;
    LinearLayout lyEndComplaint;
    LinearLayout lyEndCancel;

    @Override
    public int setView() {
        return R.layout.fr_endtrip;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void complaint() {
    }

    /**
     * Opens AbolitionRulesActivity from mContext without extras.
     */
    public void cancel() {
        Intent intent = new Intent(mContext,AbolitionRulesActivity.class);
        startActivity(intent);
    }
}
