/*
 * Supplies its layout resource to the base fragment, returns false from isButterKnife and null for
 * the presenter, and leaves setBase empty.
 */
package com.miretia.mobiledev.ui.fragment;

import android.view.View;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;

public class TerminusQuemFragment extends BaseFragment {
    @Override
    public boolean isButterKnife() {
        return false;
    }

    @Override
    public void setBase(View view) {

    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public int setView() {
        return R.layout.fr_terminusquem;
    }
}
