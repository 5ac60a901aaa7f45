/*
 * Shows the confirmation screen after a driver registration is submitted; both click handlers open
 * MainActivity and close this screen.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.passenger.MainActivity;

public class DriverSubmissionSuccessActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the binding can find its views, and
        // bind must run before tvDriverContent is used, because the field is null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_driversuccess);
        StatusBarUtil.setLightMode(this);
        MyApplication.userActivitylist.add(this);
        ButterKnife.bind(this);
        tvDriverContent.setText("感谢您注册星途专车注册，\n我们尽快进行认证审核，\n在此期间，\n您有任何问题，都可以联系我们");
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    /**
     * These fields have no access modifier so that DriverSubmissionSuccessActivity_ViewBinding, in
     * the same package, can assign and clear them.
     */
    ImageView back;
    TextView title;
    TextView tvDriverPhone;
    Button btnDriverConfirm;
    TextView tvDriverContent;

    /**
     * The binding calls this for the back view; finish removes this screen, so going back from
     * MainActivity does not return to it.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void onViewClickeded() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
