/*
 * Shows the fare breakdown of one order. onCreate binds the views and calls initPrice, which reads
 * the order id and coupon amount from the launching Intent and posts a request for the order's
 * details. The success callback hands the JSON to setOnOrderInfo, which parses it with Gson and
 * fills the duration, distance, fare components, car type, order type, total and payment labels.
 * couponMoney is the only state carried from the Intent read to the rendering step, so initPrice
 * must set it before any response is rendered. The billing-rules link opens WebDetailsActivity
 * with the stored location as a query parameter.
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
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class NewDetailsCostActivity extends BaseActivity {

    /**
     * Package-private so that NewDetailsCostActivity_ViewBinding, in the same package, can assign
     * these views when ButterKnife.bind runs in onCreate; they are null before that and after
     * unbind.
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
    TextView tvAdditionalPrice;
    RelativeLayout rlPay;

    private double totalPrice = 0;
    private double exceedMileage;
    private boolean isSuccess = false;
    /**
     * Starts as "0", but initPrice replaces it with the "couponMoney" Intent extra; setOnOrderInfo
     * parses it with Double.valueOf, so the extra must be a numeric string.
     */
    private String couponMoney = "0";
    private NewLoadingDialog newLoadingDialog;
    private int carType;
    private double loding;
    private double night;
    private int online;
    private int cartype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_new_detailscost);
        // Binding must come before the title is set, because title is only assigned by the
        // binding.
        ButterKnife.bind(this);
        title.setText("费用详情");
        StatusBarUtil.setLightMode(this);
        newLoadingDialog = new NewLoadingDialog(this);
        initPrice();
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    private void initPrice() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("id");
        couponMoney = intent.getStringExtra("couponMoney");
        onOrderItemDetails(orderId);
    }

    /**
     * 关闭
     */
    public void thisClose() {
        finish();
    }

    /**
     * 计费规则
     */
    public void onBtnCilcked() {
        // The location saved under the key "logLoaction" becomes the location query parameter of
        // the billing-rules page that WebDetailsActivity shows.
        String location = SharedPreferencedUtils.getString("logLoaction");
        Intent intent = new Intent(this, WebDetailsActivity.class);
        intent.putExtra("isColor", "1");
        intent.putExtra("web_uri", "http://api.rideapp.example/home/open_city_car_type/cityprice" + "?location=" + location);
        startActivity(intent);
    }

    //订单详情
    private void onOrderItemDetails(String orderId) {
        // Phone, uid and token come from shared preferences and are sent with the order id as
        // request parameters; on failure only a toast with the server message appears and no label
        // changes.
        HttpParams params = new HttpParams();
        params.put("phone", SharedPreferencedUtils.getString("phone"), new boolean[0]);
        params.put("uid", SharedPreferencedUtils.getString("uid"), new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);
        params.put("token", SharedPreferencedUtils.getString("token"), new boolean[0]);
        HttpUtils.post(this, "https://api.rideapp.example/home/user_center/newOrderInfo", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                // The parsed JSONObject is turned back into a string so Gson can map it onto
                // OrderItemDetailsBean.
                setOnOrderInfo(data.toJSONString());
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShortSafe(message);
            }


        });
    }

    private void setOnOrderInfo(String json) {
        Gson gson = new Gson();
        // The data, orderinfo and order_price levels are dereferenced directly, so a response
        // missing any of them throws a NullPointerException.
        OrderItemDetailsBean itemDetailsBean = gson.fromJson(json, OrderItemDetailsBean.class);
        OrderItemDetailsBean.DataBean orderInfo = itemDetailsBean.getData();
        OrderItemDetailsBean.DataBean.OrderinfoBean orderinfoBean = orderInfo.getOrderinfo();
        OrderItemDetailsBean.DataBean.OrderPriceBean orderPriceBean = orderInfo.getOrder_price();

        orderinfoBean.getOi_state(); // 订单状态码
        int oi_cartype = orderinfoBean.getOi_cartype();
        orderinfoBean.getOi_need_pay_online();
        String.valueOf(orderinfoBean.getCoupon_money()); //优惠券
        String oiPaytype = orderinfoBean.getOi_paytype(); //支付方式

        String startingFare = orderPriceBean.getStarting_fare();// 起步价
        String mileageFare = orderPriceBean.getMileage_fare(); //里程费用
        String timeFare = orderPriceBean.getTime_fare(); // 时间费用
        String nightTimeFare = orderPriceBean.getNight_time_fare(); //夜间费用
        String waitTimeFare = orderPriceBean.getWait_time_fare(); //等候费用
        // This local shadows the exceedMileage field, which keeps its default of 0.
        String exceedMileage = orderPriceBean.getExceed_mileage(); // 疲劳里程
        String time = orderPriceBean.getTime(); // 持续时间
        String mileage = orderPriceBean.getMileage();//里程数
        String discount_price = orderinfoBean.getOi_discount_price();//总费用

        String extra_price = orderPriceBean.getExtra_price();//附加费用
        // Each fare component is shown as the server's string plus a yuan suffix; no number
        // formatting is applied.
        tvTime.setText("时长" + time + "分钟");
        tvKilometre.setText("行程" + mileage + "公里");
        tvBasicPrice.setText(startingFare + "元");
        tvSuperMileage.setText(exceedMileage + "元");
        tvTimeAnd.setText(timeFare + "元");
        tvMileagePrice.setText(mileageFare + "元");
        tvWaitTime.setText(waitTimeFare + "元");
        tvNightTime.setText(nightTimeFare + "元");
        tvAdditionalPrice.setText(extra_price + "元");
        // Car type 2 shows the taxi icon, 1 the ordinary private-car icon, 3 the business-vehicle
        // icon; any other value, including 0, falls back to the new-energy icon and label.
        if (oi_cartype == 2) {
            ivCar.setImageResource(R.mipmap.icon_taxi);
            tvCarType.setText("出租车");
        } else if (oi_cartype == 1) {
            ivCar.setImageResource(R.mipmap.ordinary_car);
            tvCarType.setText("普通专车");
        } else if (oi_cartype == 3) {
            ivCar.setImageResource(R.mipmap.icon_bus_purpose_vehicle);
            tvCarType.setText("商务车");
        } else {
            ivCar.setImageResource(R.mipmap.new_energy_car);
            tvCarType.setText("新能源");
        }
        // oi_is_now equal to 1 marks a real-time order; any other value is labelled a reservation.
        if (orderinfoBean.getOi_is_now() == 1) {
            tvOrderType.setText("实时订单");
        } else {
            tvOrderType.setText("预约订单");
        }
        tvTotalPrice.setText(discount_price);
        tvPrice.setText(discount_price + "元");
        // With no coupon the reduction label shows 0 and the total stays at the server's
        // discounted price; tvPayMoney is written only in the coupon branch.
        if (Double.valueOf(couponMoney).doubleValue() == 0) {
            tvReduction.setText("0元");
            tvTotalPrice.setText(discount_price);
        } else {
            // Subtracts the coupon and rounds to two decimals: for a price of 30.456 and a coupon
            // of 10, 20.456 × 100 rounds to 2046, giving 20.46, shown as "20.46元".
            double submitHb = Math.round((Double.valueOf(discount_price) - Double.valueOf(couponMoney)) * 100) / 100.0;
            tvPayMoney.setText(submitHb + "元");
            tvTotalPrice.setText(submitHb + "");
        }
        // Both branches hide the payment and reduction rows; they differ only in whether the
        // payment-method label is written.
        if (oiPaytype == null || oiPaytype.equals("0")) {
            rlPay.setVisibility(View.GONE);
            rlReduction.setVisibility(View.GONE);
        } else {
            rlPay.setVisibility(View.GONE);
            rlReduction.setVisibility(View.GONE);
            if (oiPaytype.equals("1")) {
                tvPayStats.setText("支付宝支付");
            } else if (oiPaytype.equals("2")) {
                tvPayStats.setText("微信支付");
            } else if (oiPaytype.equals("3")) {
                tvPayStats.setText("平台支付");
            } else {
                // A payment type other than 1 to 3 is labelled cash and resets both price labels
                // to the server price, overriding any coupon total set above; tvPrice loses its
                // yuan suffix here.
                tvTotalPrice.setText(discount_price);
                tvPrice.setText(discount_price);
                tvPayStats.setText("现金支付");
            }
        }
    }


}
