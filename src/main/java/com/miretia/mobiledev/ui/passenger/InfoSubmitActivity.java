/*
 * Shows the info-submit layout and nothing else; it uses no presenter, and onCreate only sets the
 * content view.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;

public class InfoSubmitActivity extends BaseActivity{
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info_submit);
  }

  @Override
  protected BasePresenter setPresenter() {
    return null;
  }
}
