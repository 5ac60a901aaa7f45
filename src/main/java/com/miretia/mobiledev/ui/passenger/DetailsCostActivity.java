/*
 * Shows the fare breakdown of one ride. onCreate binds the views and then calls initPrice, which
 * reads the order id from the launching Intent. onOrderItemDetails posts that id to the order-info
 * endpoint, along with the stored phone, uid and token. A successful reply is parsed with Gson,
 * and setOnOrderInfo writes each fee line, the payment method, the order type and the car type
 * into the bound TextViews. The billing-rules text opens a city price page in WebDetailsActivity,
 * and the back arrow finishes the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.utils.Arith;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class DetailsCostActivity extends BaseActivity {

    /**
     * These view fields are filled by DetailsCostActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and they stay null before that call.
     */
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    ImageView ivCar;
    TextView tvTotalPrice;
    TextView tvOrderType;
    TextView tvTime;
    TextView tvKilometre;
    TextView tvBasicPrice;
    TextView tvSuperMileage;
    TextView tvTimeAnd;
    TextView tvMileagePrice;
    TextView tvWaitTime;
    TextView tvNightTime;
    TextView tvPrice;
    TextView tvBillingRules;
    ImageView logo;
    TextView tvRight;
    TextView tvReduction;
    RelativeLayout rlReduction;
    TextView tvPayStats;
    TextView tvPayMoney;
    TextView tvCarType;
    TextView tvMoneyCompany;
    TextView tvAdditionalPrice;
    RelativeLayout rlPay;
    private NewLoadingDialog newLoadingDialog;
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_detailscost);
        // This must come after setContentView and before any view field is used, since it fills
        // those fields from the inflated layout; title.setText on the next line depends on it.
        ButterKnife.bind(this);
        title.setText("费用详情");
        StatusBarUtil.setLightMode(this);
        // Adds this activity to the application-wide list held by MyApplication.
        MyApplication.userActivitylist.add(this);
        newLoadingDialog = new NewLoadingDialog(this);
        // The request is started last, so every view is bound before the reply can try to fill it.
        initPrice();
    }

    private void initPrice() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("isPay");
            // The order id arrives as the "id" string extra from the screen that launched this
            // one.
            String order_id = intent.getStringExtra("id");
            onOrderItemDetails(order_id);

        }
    }

    public void thisClose() {
        finish();
    }

    /**
     * Opens the city pricing page, with the stored "logLoaction" value appended to the query
     * string as it is.
     */
    public void onBtnCilcked() {
        String loaction = SharedPreferencedUtils.getString("logLoaction");
        Intent intent = new Intent(this, WebDetailsActivity.class);
        intent.putExtra("isColor", "1");
        intent.putExtra("web_uri", "http://api.rideservice.example/home/open_city_car_type/cityprice?location=" + loaction);
        startActivity(intent);
    }

    /**
     * Sends four form fields to newOrderInfo. Each empty boolean array passes no extra flag to
     * HttpParams.put. On success the reply goes to setOnOrderInfo; on failure the message is shown
     * as a short toast.
     */
    private void onOrderItemDetails(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", SharedPreferencedUtils.getString("phone"), new boolean[0]);
        httpParams.put("uid", SharedPreferencedUtils.getString("uid"), new boolean[0]);
        httpParams.put("order_id", id, new boolean[0]);
        httpParams.put("token", SharedPreferencedUtils.getString("token"), new boolean[0]);
        HttpUtils.post(this, "http://api.rideservice.example/home/user_center/newOrderInfo", httpParams, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The fastjson object is turned back into text so that Gson can map it onto the
                // bean classes.
                String toJSONString = jsonObject.toJSONString();
                setOnOrderInfo(toJSONString);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });
    }

    /**
     * Reads data.orderinfo and data.order_price. The fee strings are shown exactly as received,
     * and only the amount to pay is computed here.
     */
    private void setOnOrderInfo(String toJSONString) {
        OrderItemDetailsBean orderItemDetailsBean = new Gson().fromJson(toJSONString, OrderItemDetailsBean.class);
        OrderItemDetailsBean.DataBean data = orderItemDetailsBean.getData();
        OrderItemDetailsBean.DataBean.OrderinfoBean orderinfo = data.getOrderinfo();
        OrderItemDetailsBean.DataBean.OrderPriceBean order_price = data.getOrder_price();
        int oi_cartype = orderinfo.getOi_cartype();//车辆类型 1普通 2出租 3商务 其他新能源
        String oi_need_pay_online = orderinfo.getOi_need_pay_online();//是否需要在线支付 1是 0否
        String coupon_money = String.valueOf(orderinfo.getCoupon_money());
        String oi_paytype = orderinfo.getOi_paytype();

        String starting_fare = order_price.getStarting_fare();//起步价
        String mileage_fare = order_price.getMileage_fare();//里程费
        String time_fare = order_price.getTime_fare();//时长费
        String night_time_fare = order_price.getNight_time_fare();//夜间费
        String wait_time_fare = order_price.getWait_time_fare();//等待费
        String exceed_mileage = order_price.getExceed_mileage();//超程费
        String time = order_price.getTime();//分钟
        String mileage = order_price.getMileage();//公里
        String oi_discount_price = orderinfo.getOi_discount_price();
        String extra_price = order_price.getExtra_price();


        // The fee rows are set first. The branches below may overwrite tvPrice and tvTotalPrice,
        // so the order of these blocks decides what the user finally sees.
        tvTime.setText("时长" + time + "分钟");
        tvKilometre.setText("行程" + mileage + "公里");
        tvBasicPrice.setText(starting_fare + "元");
        tvSuperMileage.setText(exceed_mileage + "元");
        tvTimeAnd.setText(time_fare + "元");
        tvMileagePrice.setText(mileage_fare + "元");
        tvWaitTime.setText(wait_time_fare + "元");
        tvNightTime.setText(night_time_fare + "元");
        tvAdditionalPrice.setText(extra_price + "元");
        tvPrice.setText(oi_discount_price + "元");

        // Pay type "1", "2" and "3" each select an online payment label. Any other value is shown
        // as cash, and it also writes the discounted price into tvTotalPrice and tvPrice.
        if (oi_paytype.equals("1")) {
            tvPayStats.setText("支付宝支付");
        } else if (oi_paytype.equals("2")) {
            tvPayStats.setText("微信支付");
        } else if (oi_paytype.equals("3")) {
            tvPayStats.setText("余额支付");
        } else {
            tvTotalPrice.setText(oi_discount_price);
            tvPrice.setText(oi_discount_price);
            tvPayStats.setText("现金支付");
        }
        // An oi_is_now of 1 marks an immediate order; every other value is shown as a booked
        // order.
        if (orderinfo.getOi_is_now() == 1) {
            tvOrderType.setText("实时订单");
        } else {
            tvOrderType.setText("预约订单");
        }

        // For car type 2 the display depends on whether the ride is paid online. Types 1, 3 and
        // every other value all subtract the coupon the same way and differ only in icon and
        // label.
        if (oi_cartype == 2) {
            ivCar.setImageResource(R.mipmap.icon_taxi);
            tvCarType.setText("出租车");

            if (oi_need_pay_online.equals("1")) {
                tvTotalPrice.setText(oi_discount_price);
                tvPrice.setText(oi_discount_price + "元");
                // The amount to pay is the discounted price minus the coupon, and here the coupon
                // is parsed as an integer. For example, 25.5 and 5 give 20.5, which is then
                // formatted by Arith.sclae2.
                double v = Double.valueOf(oi_discount_price);
                int i1 = Integer.valueOf(coupon_money).intValue();
                double v1 = v - i1;
                tvPayMoney.setText(Arith.sclae2(v1) + "元");
            } else if (oi_need_pay_online.equals("0")) {
                tvTotalPrice.setText("已现金收款");
                tvMoneyCompany.setVisibility(View.GONE);
                tvPrice.setText("0元");
                tvPayMoney.setText("0元");
            }
        } else if (oi_cartype == 1) {
            tvTotalPrice.setText(oi_discount_price);
            ivCar.setImageResource(R.mipmap.ordinary_car);
            tvCarType.setText("普通专车");
            tvReduction.setText(coupon_money + "元");
            // Unlike the taxi branch, this parses the coupon as a double and also shows it in
            // tvReduction. For example, 30 minus 8.5 gives 21.5.
            double v = Double.valueOf(oi_discount_price) - Double.valueOf(coupon_money);
            tvPayMoney.setText(Arith.sclae2(v) + "元");
        } else if (oi_cartype == 3) {
            tvTotalPrice.setText(oi_discount_price);
            ivCar.setImageResource(R.mipmap.icon_bus_purpose_vehicle);
            tvCarType.setText("商务专车");
            tvReduction.setText(coupon_money + "元");
            double v = Double.valueOf(oi_discount_price) - Double.valueOf(coupon_money);
            tvPayMoney.setText(Arith.sclae2(v) + "元");
        } else {
            tvTotalPrice.setText(oi_discount_price);
            ivCar.setImageResource(R.mipmap.new_energy_car);
            tvCarType.setText("新能源");
            tvReduction.setText(coupon_money + "元");
            double v = Double.valueOf(oi_discount_price) - Double.valueOf(coupon_money);
            tvPayMoney.setText(Arith.sclae2(v) + "元");
        }

    }
}
