/*
 * Entry screen for driver registration, where each of five rows opens a registration screen with
 * two string extras, isSpe and isMpv. Rows rl_taxi_youche, rl_special_youche and rl_cj_youche open
 * DriverRegistrationHaveActivity with isSpe "1". Rows rl_taxi_wuche and rl_special_wuche open
 * DriverRegistrationNotActivity with isSpe "2". isMpv is "2" for the taxi rows, "1" for the
 * special rows and "3" for the cj row.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.ToastUtil;

//约车司机
public class ChauffeurActivity extends BaseActivity {

    ImageView back;
    TextView title;
    RelativeLayout rlTaxiYouche;
    RelativeLayout rlTaxiWuche;
    RelativeLayout rlSpecialYouche;
    RelativeLayout rlSpecialWuche;
    RelativeLayout rlCjYouche;

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ca_chauffeur);
        // Joins MyApplication.userActivitylist, whereas the vehicle details screen joins
        // driverActivlist instead.
        MyApplication.userActivitylist.add(this);
        // Binding needs the content view set above, because it searches the decor view.
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(this);
        ToastUtil.cancel();
    }

    /**
     * Clicks arrive through the binding; ids with no case here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            // Extras are put as strings, so the receiving screens must read them as strings, not
            // as ints.
            case R.id.rl_taxi_youche:
                //去有车界面 出租车
                Intent intent = new Intent(ChauffeurActivity.this, DriverRegistrationHaveActivity.class);
                intent.putExtra("isSpe", "1");
                intent.putExtra("isMpv", "2");
                startActivity(intent);
                break;
            case R.id.rl_taxi_wuche:
                //去无车界面 出租车
                Intent intent1 = new Intent(ChauffeurActivity.this, DriverRegistrationNotActivity.class);
                intent1.putExtra("isSpe", "2");
                intent1.putExtra("isMpv", "2");
                startActivity(intent1);
                break;
            case R.id.rl_special_youche:
                //去有车界面 专车
                Intent intent2 = new Intent(ChauffeurActivity.this, DriverRegistrationHaveActivity.class);
                intent2.putExtra("isSpe", "1");
                intent2.putExtra("isMpv", "1");
                startActivity(intent2);
                break;
            case R.id.rl_special_wuche:
                //去无车界面 专车
                Intent intent3 = new Intent(ChauffeurActivity.this, DriverRegistrationNotActivity.class);
                intent3.putExtra("isSpe", "2");
                intent3.putExtra("isMpv", "1");
                startActivity(intent3);
                break;
            // Only this row uses isMpv "3", and no row sends "3" to DriverRegistrationNotActivity.
            case R.id.rl_cj_youche:
                //去有车界面 出境
                Intent intent4 = new Intent(ChauffeurActivity.this, DriverRegistrationHaveActivity.class);
                intent4.putExtra("isSpe", "1");
                intent4.putExtra("isMpv", "3");
                startActivity(intent4);
                break;
        }
    }
}
