/*
 * Customer service screen that shows fixed help text, offers a phone call after a confirmation
 * dialog, and copies two contact strings to the clipboard. The isColor intent extra picks a dark
 * or light toolbar style. It also decides whether the activity joins MyApplication.driverActivlist
 * or userActivitylist. All click handlers are attached by CustomerServiceActivity_ViewBinding.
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
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

public class CustomerServiceActivity extends BaseActivity {


    ImageView back;
    TextView title;
    TextView tvCusContent;
    TextView tvGoPhone;
    TextView tvPublicNumber;
    TextView tvEmail;
    Toolbar baseToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_customer);
        ButterKnife.bind(this);
        title.setText("客服中心");
        // Runs after ButterKnife.bind, because initGetIntent restyles views that must already be
        // bound.
        initGetIntent();
        tvCusContent.setText("1.您可以通过拨打蓝途平台联系电话咨询相关信息或进行投诉，客服记录后，将在24小时内核实并进行相应处理（客服工作时间：早9:00-晚18:00）；\n" +
                "2.您可以通过关注蓝途微信公众号，反馈您对行程及服务的投诉或建议，蓝途平台收到意见或投诉后将在24小时内核实并进行相应处理；\n" +
                "3.您可以通过给蓝途平台发送邮件进行意见反馈或投诉，蓝途平台收到您的建议或投诉后，将在24小时内核实并进行相应处理；\n");

    }


    private void initGetIntent() {
        // This requires extras carrying an isColor string. "2" selects the dark style and any
        // other value selects the light one.
        String isColor = getIntent().getExtras().getString("isColor");
        if (isColor.equals("2")) {
            MyApplication.driverActivlist.add(this);
            title.setTextColor(Color.WHITE);
            back.setImageResource(R.mipmap.white_back);
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
            baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));


        } else {
            MyApplication.userActivitylist.add(this);
            title.setTextColor(Color.parseColor("#2F303A"));
            back.setImageResource(R.mipmap.back_icon);
            StatusBarUtil.setLightMode(this);
            baseToolbar.setBackgroundColor(Color.WHITE);

        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * The number dialled is whatever text tvGoPhone shows at the moment of the click, so it is set
     * only by the layout.
     */
    public void onPhoneClicked() {
        Currency currency = new Currency(this);
        currency.setContent("是否拨打 " + getText(tvGoPhone));
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.show();
        // Cancel only dismisses the dialog, while confirm starts the call through SystemUtils.call
        // and then dismisses it.
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                //拨打电话
                SystemUtils.call(CustomerServiceActivity.this, getText(tvGoPhone));
                currency.dismiss();
            }
        });

    }

    /**
     * Shared by the public-number and email views. Any other id falls through and does nothing;
     * back uses the no-argument overload instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_public_number:
                SystemUtils.copyText(this, "lantutrip");
                ToastUtil.showShortSafe("复制粘贴板成功");
                break;
            case R.id.tv_email:
                SystemUtils.copyText(this, "service@lantu.example");
                ToastUtil.showShortSafe("复制粘贴板成功");
                break;
        }
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
