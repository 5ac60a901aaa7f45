/*
 * Shows the driver recruitment layout and adds itself to the application-wide userActivitylist,
 * with no presenter and no other behaviour.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;

import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;

public class RecruitDriverActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_driver);
        MyApplication.userActivitylist.add(this);
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
