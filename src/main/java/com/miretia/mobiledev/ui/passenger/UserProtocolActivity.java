/*
 * Shows the user service agreement as fixed text under a toolbar styled by the "isUesr" intent
 * extra. A value of "1" gives a white toolbar with a light status bar and adds the screen to
 * userActivitylist. A value of "2" gives a dark toolbar with a dark status bar and adds it to
 * driverActivlist. The back button just closes the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;

public class UserProtocolActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_userprotoco);
        ButterKnife.bind(this);
        // The value is compared with "1" and "2". Any other value leaves the toolbar and back icon
        // as the layout defines them and adds the screen to neither list.
        String isUesr = getIntent().getStringExtra("isUesr");

        if (isUesr.equals("1")) {
            MyApplication.userActivitylist.add(this);
            StatusBarUtil.setLightMode(this);
            baseToolbar.setBackgroundColor(Color.WHITE);
            back.setImageResource(R.mipmap.back_icon);
        } else if (isUesr.equals("2")) {
            MyApplication.driverActivlist.add(this);
            StatusBarUtil.setDarkMode(this);
            // The status bar and toolbar get the same color, so the top of the screen shows one
            // continuous dark strip.
            StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
            baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
            back.setImageResource(R.mipmap.white_back);
        }

        // The agreement text is set directly in code rather than read from resources.
        tvContent.setText("示例企业（以下称“我司”）根据您的出行需求向您提供网约车服务，您访问和使用有关网站、服务、应用程序提供的网约车（专车、出租车）预约服务适用本用户服务协议（以下简称“协议”）。 \n" +
                "尊敬的客户，在您注册、使用有关网站、应用程序及接受我司提供的网约车服务之前，请您认真阅读本协议。您选择并使用服务即视为您已充分阅读并接受本协议的所有条款，您同意本协议对您和我司具有法律约束力。\n" +
                "第一条 协议的达成\n" +
                "1.1为使用我司服务，您须在移动设备上下载“示例应用”应用程序（以下称“示例应用平台”）并进行注册，注册时您必须提供真实的个人信息及实名注册的移动电话号码。\n" +
                "您下载本应用软件并成功注册后,即被视为已阅读、理解本协议,并跟我们达成了协议,您在使用我们服务过程中的具体权利义务由本用户协议作出规定。\n\n" +
                "第二条 用车服务\n" +
                "您通过示例应用APP向平台发出发出用车服务请求后,我们会即刻根据您的服务请求为您提供车辆, 但您是否\n\n");




    }

    /**
     * Bound by ButterKnife to the back view. A tap simply closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
      finish();
      };

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
