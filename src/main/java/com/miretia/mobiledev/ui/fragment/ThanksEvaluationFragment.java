/*
 * Gives the base fragment its layout resource, returns true from isButterKnife and null for the
 * presenter, and does no work in setBase.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;

public class ThanksEvaluationFragment extends BaseFragment {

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
        return R.layout.fr_thankevaluation;
    }

    @Override
    public void setBase(View view) {
    }
    public void setPriceOrderId(String price,String order_id){


    }
}
