/*
 * Shows a driver the fare breakdown for one order, taken from the serialized order passed in the
 * starting intent. onCreate sets the layout, binds views and styles the dark toolbar. It then
 * calls initGetInit, which reads the order and hands it to setNewBody to fill the labels.
 * setNewBody chooses between two sets of values by car type and online-payment flag. The back
 * button closes the screen, and the billing-rules label opens a city price page for the stored
 * location.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

public class DetailsCostDriverActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.detadriv_tv_money)
    TextView detadrivTvMoney;
    @BindView(R.id.deta_left_price)
    TextView detaLeftPrice;
    @BindView(R.id.deta_right_price)
    TextView detaRightPrice;
    @BindView(R.id.deta_left_mileage)
    TextView detaLeftMileage;
    @BindView(R.id.deta_right_mileage)
    TextView detaRightMileage;
    @BindView(R.id.deta_left_speed)
    TextView detaLeftSpeed;
    @BindView(R.id.deta_right_speed)
    TextView detaRightSpeed;
    @BindView(R.id.deta_right_LengthTime)
    TextView detaRightLengthTime;
    @BindView(R.id.deta_left_superMileage)
    TextView detaLeftSuperMileage;
    @BindView(R.id.deta_right_superMileage)
    TextView detaRightSuperMileage;
    @BindView(R.id.deta_left_BilRules)
    TextView detaLeftBilRules;
    @BindView(R.id.deta_right_nightMoney)
    TextView tvRightNightMoney;
    @BindView(R.id.deta_right_Time)
    TextView tvRightTime;
    @BindView(R.id.tv_money_company)
    TextView tvMoneyCompany;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_additional_price)
    TextView tvAdditionalPrice;

    /**
     * oi_need_pay_online and carType are set from the order in setNewBody, where they decide which
     * fare lines show real values.
     */
    private int oi_need_pay_online;
    private String carType = "";
    /**
     * The order read from the intent; null if no "data" extra was sent, in which case setNewBody
     * fails on its first line.
     */
    private OrderItemDetailsBean.DataBean data;
    private String newBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_detailscostdriver);
        MyApplication.driverActivlist.add(this);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view, and the styling lines below rely on the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        back.setImageResource(R.mipmap.white_back);
        title.setText("费用详情");
        title.setTextColor(Color.parseColor("#ffffff"));
        baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
        // Runs last so every label that setNewBody writes to is already bound.
        initGetInit();

    }

    private void initGetInit() {
        Intent get = getIntent();
        // getSerializableExtra returns null when the extra is absent; the cast then yields null
        // and setNewBody throws a NullPointerException.
        data = (OrderItemDetailsBean.DataBean) get.getSerializableExtra("data");
        setNewBody(data);
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @OnClick({R.id.back, R.id.deta_left_BilRules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.deta_left_BilRules:
                // The stored location string is appended as the value of the location query
                // parameter of the price page address.
                String citys = SharedPreferencedUtils.getString("logLoaction");
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor", "2");
                intent.putExtra("web_uri", "http://api.ridehail.example/home/open_city_car_type/cityprice" + "?location=" + citys);
                startActivity(intent);
                break;
        }
    }

    /**
     * For car type "2", every per-item fare reads 0元. With oi_need_pay_online equal to 1, the
     * total shows price, the extra line shows extra_price and the company label is visible.
     * Otherwise the total shows a cash-collection notice and the company label is hidden. Labels
     * not set in that branch keep their layout text. Any other car type shows each fare item with
     * its unit; for example, mileage "12.5" and mileage_fare "18" give 里程12.5公里 and 18元.
     */
    public void setNewBody(OrderItemDetailsBean.DataBean data) {
        OrderItemDetailsBean.DataBean.OrderinfoBean orderinfo = data.getOrderinfo();
        OrderItemDetailsBean.DataBean.OrderPriceBean order_price = data.getOrder_price();
        carType = String.valueOf(orderinfo.getOi_cartype());
        // parseInt throws NumberFormatException if the flag is null, empty or not a decimal
        // integer, so the order must carry it as a digit string such as "1".
        oi_need_pay_online = Integer.parseInt(orderinfo.getOi_need_pay_online());
        String starting_fare = order_price.getStarting_fare();
        String mileage_fare = order_price.getMileage_fare();
        String time_fare = order_price.getTime_fare();
        String night_time_fare = order_price.getNight_time_fare();
        String wait_time_fare = order_price.getWait_time_fare();
        String exceed_mileage = order_price.getExceed_mileage();
        String time = order_price.getTime();
        String mileage = order_price.getMileage();
        String price = order_price.getPrice();
        String extra_price = order_price.getExtra_price();
        // Only an oi_is_now of exactly 1 gives the real-time label; 0 or any other value gives the
        // booked label.
        if (orderinfo.getOi_is_now() == 1) {
            tvOrderType.setText("实时订单");
        } else {
            tvOrderType.setText("预约订单");
        }
        if (carType.equals("2")) {
            if (oi_need_pay_online == 1) {
                tvMoneyCompany.setVisibility(View.VISIBLE);
                detadrivTvMoney.setText(price);
                detaRightMileage.setText("0" + "元");
                detaRightSuperMileage.setText("0" + "元");
                tvRightNightMoney.setText("0" + "元");
                detaRightSpeed.setText("0" + "元");
                tvAdditionalPrice.setText(extra_price + "元");
            } else {
                tvMoneyCompany.setVisibility(View.GONE);
                detadrivTvMoney.setText("现金收款");
                detaRightMileage.setText("0" + "元");
                detaRightSuperMileage.setText("0" + "元");
                tvRightNightMoney.setText("0" + "元");
                detaRightSpeed.setText("0" + "元");
                tvAdditionalPrice.setText("0" + "元");
            }
        } else {
            // The fare strings are shown as received with units appended; the total comes from
            // price rather than from summing the items.
            detadrivTvMoney.setText(price);
            detaRightPrice.setText(starting_fare + "元");
            detaLeftMileage.setText("里程" + mileage + "公里");
            detaRightMileage.setText(mileage_fare + "元");
            detaRightSpeed.setText(wait_time_fare + "元");
            tvRightTime.setText(time + "分钟");
            detaRightSuperMileage.setText(exceed_mileage + "元");
            detaRightLengthTime.setText(time_fare + "元");
            tvRightNightMoney.setText(night_time_fare + "元");
            tvAdditionalPrice.setText(extra_price + "元");
        }
    }
}
