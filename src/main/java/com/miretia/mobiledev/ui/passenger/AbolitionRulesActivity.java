/*
 * Shows cancellation rules in one of two themes, chosen by the "isYzWz" extra. With "1" it
 * registers in MyApplication.userActivitylist, uses a light status bar, a white toolbar and a dark
 * back icon, shows tvYz and tvWz, and fills both rule texts. With any other value it registers in
 * driverActivlist, colours the status bar and toolbar #2F303A, uses a white back icon, hides those
 * two views and fills only tvCancelRules. The views are assigned by
 * AbolitionRulesActivity_ViewBinding, which also routes the back view's click to onViewClicked.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;

public class AbolitionRulesActivity extends BaseActivity {

    /**
     * Package-private so the binding class in this package can assign it; null until
     * ButterKnife.bind runs.
     */
    ImageView back;
    TextView title;
    TextView tvCancelRules;
    TextView tvCancelYz;
    TextView tvYz;
    Toolbar baseToolbar;
    TextView tvWz;
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_abolitionrelse);
        // Must follow setContentView, since the binding looks views up in the window's decor view
        // and throws if one is absent.
        ButterKnife.bind(this);
        // The extra must be present: getStringExtra returns null for a missing key, and calling
        // equals on null throws a NullPointerException.
        if (getIntent().getStringExtra("isYzWz").equals("1")){
            MyApplication.userActivitylist.add(this);
            StatusBarUtil.setLightMode(this);
            baseToolbar.setBackgroundColor(Color.WHITE);
            back.setImageResource(R.mipmap.back_icon);
            tvYz.setVisibility(View.VISIBLE);
            tvWz.setVisibility(View.VISIBLE);
            tvCancelRules.setText("1.叫单后如一直无人应答，乘客可选择取消订单；\n" +
                    "2.司机接单后3分钟内，乘客可选择取消订单，每日最多可选择取消订单两次，取消数量达到3次，当天将无法使用星途APP约车；\n"
            );
            tvCancelYz.setText("1.司机接单成功3分钟后，未到达上车点时，选择取消订单为有责取消，需支付5元的违约费用，每日最多可选择取消订单两次，取消数量达到3次，当天将无法使用星途APP约车；\n" +
                    "2.司机到达上车点后，等待超过10分钟，选择取消订单为有责取消，需支付10元的违约费用，每日最多可选择取消订单两次，取消数量达到3次，当天将无法使用星途APP约车；"
            );
        }else {
            // In this branch tvCancelYz keeps whatever text the layout gives it, because only
            // tvCancelRules is set.
            MyApplication.driverActivlist.add(this);
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
            baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
            back.setImageResource(R.mipmap.white_back);
            tvYz.setVisibility(View.GONE);
            tvWz.setVisibility(View.GONE);
            tvCancelRules.setText("1.\t司机在接到指派订单后有15秒钟确认接单时间，如15秒内不予确认，则订单自动指派给其他司机，不算取消；\n" +
                    "2.\t司机在接单后除遇不可抗力因素外不可取消乘客订单，如取消均为有责取消，影响服务等级考核；（不可抗力是指遇爆胎、交通事故、突发疾病等情况，需联系客服说明情况由客服予以取消，后需在24小时内通过电子邮件方式上传相关证明，若不提供则视为有责取消）\n" +
                    "3.\t司机到达乘客约定位置后无法联系到乘客，免费等待10分钟，超时部分：0.2元/分钟，等待超时可联系后台客服说明情况，经确认后可无责取消：扣除乘客起步费。不联系后台报备即取消视为有责取消。\n" +
                    "\n");
        }

    }
    /**
     * Invoked from the debouncing click listener that the binding class attaches to the back view.
     */
    public void onViewClicked() {
        finish();
    }
}
