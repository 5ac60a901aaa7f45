/*
 * Shows the fare breakdown for a finished order and takes payment for it. onCreate binds the
 * views, reads the order bean from the launching intent and fills in the driver and price fields.
 * setCoupon then asks the server for the passenger's coupons and applies the largest usable one,
 * which lowers currentPrice; a coupon picked in CouponActivity goes through the same
 * setCouponsPice. The pay button hands the method chosen in the radio group to PaySelectUtil. Each
 * PaySelectUtil callback asks the server whether the order is paid and may close the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.CouponBean;
import com.miretia.mobiledev.ui.bean.OrderItemDetailsBean;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.utils.Arith;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.PaySelectUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements PaySelectUtil.SelectPayListener so the four payment outcomes come back here, and
 * every one of them triggers the same server-side paid check.
 */
public class CostQuestionActivity extends BaseActivity implements PaySelectUtil.SelectPayListener {

    /**
     * View fields are package-private so CostQuestionActivity_ViewBinding can assign them; they
     * stay null until ButterKnife.bind runs in onCreate.
     */
    ImageView back;
    TextView title;
    Button btnCost;
    LinearLayout lyCoupon;
    RadioButton rbCostBlan;
    RadioButton rbCostWx;
    RadioButton rbCostAli;
    RadioGroup rgCostPay;
    TextView tvBasicsPrice;
    TextView tvMoney;
    TextView tvSuperCourse;
    TextView tvLengthTime;
    TextView tvWaitTime;
    TextView tvNightTime;
    MaterialRatingBar mbStat;
    TextView tvSingle;
    TextView tvNameNumber;
    TextView tvCompany;
    TextView tvMileage;
    TextView tvCouponMoney;
    ImageView ivPhone;
    TextView tvAdditionalPrice;
    RadioButton rbCostAbc;
    /**
     * Payment method key read by setPay; it starts as balance and only the radio-group listener
     * changes it, to one of "ali", "wx", "blan" or "abc".
     */
    private String isPay = "blan";
    private String driverID = "0";//司机id
    private String orderId = "0";//订单id
    private String couponID = "0";//优惠券id
    /**
     * Amount left after the applied coupon, clamped at zero; it stays 0 until setCouponsPice runs,
     * which is why setPay also checks isCoupon.
     */
    private double currentPrice = 0;//实付金额
    /**
     * Filled from the order's discount price string; it is parsed as a double when a coupon is
     * applied and for WeChat payment.
     */
    private String oi_price = "0";//原价
    private String phone = "";//司机电话
    /**
     * Set only by the automatic coupon lookup in initData(String); a coupon picked by hand in
     * onActivityResult does not change it.
     */
    private boolean isCoupon = false;//是否有优惠券
    private String oiPassengerid; //乘客id
    /**
     * Numeric order id sent as order_id to checkPaied, separate from the string orderId passed to
     * the payment call.
     */
    private int id;
    private PaySelectUtil paySelectUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_costquestion);
        MyApplication.userActivitylist.add(this);
        // Must follow setContentView, because the binding looks views up from the window's decor
        // view and every view field used below depends on it.
        ButterKnife.bind(this);
        title.setText("支付车费");
        StatusBarUtil.setLightMode(this);
        // Fills the screen and starts the async coupon request; paySelectUtil is created
        // afterwards and is only needed once the user taps pay.
        initData();
        rgCostPay.setOnCheckedChangeListener(listener);
        paySelectUtil = new PaySelectUtil(this, this);

    }

    @Override
    protected void onDestroy() {
        // Releases whatever PaySelectUtil registered; paySelectUtil is created at the end of
        // onCreate, so this expects onCreate to have completed.
        paySelectUtil.unregister();
        super.onDestroy();
    }

    /**
     * Expects extras that carry a serializable OrderItemDetailsBean.DataBean under "data". When
     * that bean is null nothing is shown and no coupon lookup starts, so prices and ids keep their
     * defaults.
     */
    private void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            OrderItemDetailsBean.DataBean dataBean = (OrderItemDetailsBean.DataBean) intent.getExtras().getSerializable("data");
            if (dataBean != null) {
                setOnOrderInfo(dataBean);
            }

        }
    }


    /**
     * Bound to the back arrow by the view binding.
     */
    public void thisClons() {
        finish();
    }

    /**
     * Opens the coupon picker for a result; the reply is handled in onActivityResult under request
     * code UriApi.COUPON_CODE.
     */
    public void onViewClicked() {
        Intent toIntent = new Intent(this, CouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("isis", "1");
        toIntent.putExtras(bundle);
        this.startActivityForResult(toIntent, UriApi.COUPON_CODE);
    }

    /**
     * Asks for confirmation before dialling the driver's phone number taken from the order; cancel
     * only dismisses the dialog.
     */
    public void onPhoneClicked() {
        Currency currency = new Currency(this);
        currency.setContent("是否拨打 " + phone);
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.show();
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                SystemUtils.call(CostQuestionActivity.this, phone);
                currency.dismiss();
            }
        });
    }

    /**
     * Pays with whatever method the radio group last selected.
     */
    public void onBtnClicked() {
        setPay(isPay);

    }


    /**
     * Maps each radio-button id to the method key used by setPay; an unknown id leaves isPay
     * unchanged.
     */
    RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_cost_ali:
                    isPay = "ali";
                    break;
                case R.id.rb_cost_wx:
                    isPay = "wx";
                    break;
                case R.id.rb_cost_blan:
                    isPay = "blan";
                    break;
                case R.id.rb_cost_abc:
                    isPay = "abc";
                    break;
            }

        }
    };


    /**
     * Copies the ids needed later for payment and the paid check, then writes driver and fare
     * details into the views. Coupons are requested only after that, so the automatic coupon sees
     * oi_price already set.
     */
    private void setOnOrderInfo(OrderItemDetailsBean.DataBean dataBean) {
        OrderItemDetailsBean.DataBean.DriverinfoBean driverinfo = dataBean.getDriverinfo();

        OrderItemDetailsBean.DataBean.OrderinfoBean orderinfo = dataBean.getOrderinfo();

        OrderItemDetailsBean.DataBean.OrderPriceBean order_price = dataBean.getOrder_price();

        orderId = orderinfo.getOi_orderid();//订单id
        driverID = orderinfo.getOi_driverid();//司机id
        oiPassengerid = orderinfo.getOi_passengerid();
        id = orderinfo.getId();

        String ui_realname = driverinfo.getUi_realname();//司机名字
        String vehNeme = driverinfo.getDi_vehnum();//车牌编号
        String company = driverinfo.getDi_company();//公司
        double evaluate_avg = driverinfo.getEvaluate_avg();//星级数量
        int dingdanshuliang = driverinfo.getOrder_total();//司机订单数量
        phone = driverinfo.getUi_phone();//联系电话
        orderinfo.getOi_state();
        orderinfo.getOi_is_now();
        orderinfo.getOi_need_pay_online();
        String.valueOf(orderinfo.getCoupon_money());
        orderinfo.getOi_paytype();


        String starting_fare = order_price.getStarting_fare();//起步费
        String mileage_fare = order_price.getMileage_fare();//里程价格费
        String time_fare = order_price.getTime_fare();//时长费
        String night_time_fare = order_price.getNight_time_fare();//夜费
        String wait_time_fare = order_price.getWait_time_fare();//等待价格费
        String exceed_mileage = order_price.getExceed_mileage();//超公里费
        order_price.getTime();
        order_price.getMileage();


        // This discounted order price is what the screen shows and what setPay sends as the
        // amount; fare-component strings are shown as given, with a unit appended.
        oi_price = orderinfo.getOi_discount_price();//原价
        String extra_price = order_price.getExtra_price();//附加费

        //赋值
        tvSingle.setText(dingdanshuliang + "单");
        tvNameNumber.setText(ui_realname + "·" + vehNeme);
        tvCompany.setText(company);
        mbStat.setRating((float) evaluate_avg);
        tvMoney.setText(oi_price);
        tvBasicsPrice.setText(starting_fare + "元");
        tvSuperCourse.setText(exceed_mileage + "元");
        tvLengthTime.setText(time_fare + "元");
        tvMileage.setText(mileage_fare + "元");
        tvWaitTime.setText(wait_time_fare + "元");
        tvNightTime.setText(night_time_fare + "元");
        // The button shows the order price until a coupon is applied, when setCouponsPice rewrites
        // it with currentPrice.
        btnCost.setText("确认支付" + oi_price + "元");
        tvAdditionalPrice.setText(extra_price + "元");


        setCoupon();


    }


    //支付
    public void setPay(String pay) {
        // When an auto-applied coupon covers the whole fare, payment goes through balance whatever
        // method is selected; otherwise the selected key picks the channel. Every call passes
        // oi_price as the amount together with couponID, driverID and orderId, and only WeChat
        // converts that amount, to whole cents.
        LogUtils.e("---> isCoupon  " + isCoupon);
        LogUtils.e("---> currentPrice  " + currentPrice);
        // Double.equals compares exact values, so this matches the 0.0 stored by setCouponsPice's
        // clamp or an exact zero after the subtraction.
        if (isCoupon && Double.valueOf(currentPrice).equals(0d)) {
            paySelectUtil.setSelectPay("YUe",
                    SharedPreferencedUtils.getString("id"),
                    SharedPreferencedUtils.getString("uid"),
                    SharedPreferencedUtils.getString("phone"),
                    "travel_card",
                    oi_price,
                    "远航打车支付车费",
                    "余额支付",
                    orderId, "1",
                    "",
                    driverID, "",
                    couponID, "");
        } else {
            // An unrecognised key falls through and no payment call is made.
            switch (pay) {
                case "blan":
                    //余额支付
                    paySelectUtil.setSelectPay("YUe",
                            SharedPreferencedUtils.getString("id"),
                            SharedPreferencedUtils.getString("uid"),
                            SharedPreferencedUtils.getString("phone"),
                            "travel_card",
                            oi_price,
                            "远航打车支付车费",
                            "余额支付",
                            orderId, "1",
                            "",
                            driverID, "",
                            couponID, "");
                    break;

                // WeChat takes the amount in cents: oi_price "35.5" becomes Math.round(3550.0),
                // sent as "3550". A non-numeric oi_price makes Double.valueOf throw.
                case "wx":
                    //微信支付
                    paySelectUtil.setSelectPay("wx",
                            SharedPreferencedUtils.getString("id"),
                            SharedPreferencedUtils.getString("uid"),
                            SharedPreferencedUtils.getString("phone"),
                            "wechat",
                            String.valueOf(Math.round(Double.valueOf(oi_price) * 100)),
                            "远航打车支付车费",
                            "车费支付",
                            orderId, "1",
                            "",
                            driverID, "",
                            couponID, "");
                    break;
                case "ali":
                    // Alipay
                    paySelectUtil.setSelectPay("ali",
                            SharedPreferencedUtils.getString("id"),
                            SharedPreferencedUtils.getString("uid"),
                            SharedPreferencedUtils.getString("phone"),
                            "alipay",
                            oi_price,
                            "远航打车支付车费",
                            "车费支付",
                            orderId, "1",
                            "",
                            driverID, "",
                            couponID, "");
                    break;
                case "abc":
                    // abc 支付
                    paySelectUtil.setSelectPay("abc",
                            SharedPreferencedUtils.getString("id"),
                            SharedPreferencedUtils.getString("uid"),
                            SharedPreferencedUtils.getString("phone"),
                            "ebus",
                            oi_price,
                            "远航打车支付车费",
                            "车费支付"
                            ,
                            orderId, "1",
                            "",
                            driverID, "",
                            couponID, "");
                    break;


            }
        }
    }

    @Override
    protected BasePresenter setPresenter() {
        // No presenter is used; this screen makes its network calls directly.
        return null;
    }


    /**
     * The status arguments are ignored here and in the three callbacks below; success or failure,
     * the server's answer to checkPaied decides what happens.
     */
    @Override
    public void setWxStatus(String status) {
        checkPaied();
    }

    @Override
    public void setALIStatus(String status) {
        checkPaied();
    }

    @Override
    public void onBalancePayment(String payStatus, String failResult) {
        checkPaied();
    }

    @Override
    public void onAbcPayment() {
        checkPaied();
    }

    /**
     * Closes the screen unless the stored "isFirstSingle" flag is true; a missing flag counts as
     * false.
     */
    public void setIsFirstSingle() {
        final boolean isFirstSingle = SharedPreferencedUtils.getBoolean("isFirstSingle", false);
        if (!isFirstSingle) {
            finish();
        }
    }

    /**
     * Posts the stored user credentials to the discount list endpoint. Only a response with status
     * "1" is parsed; a failure only shows the message and leaves isCoupon false.
     */
    private void setCoupon() {
        HttpParams params = new HttpParams();
        params.put("user_id", SharedPreferencedUtils.getString("id"), new boolean[0]);
        params.put("phone", SharedPreferencedUtils.getString("phone"), new boolean[0]);
        params.put("uid", SharedPreferencedUtils.getString("uid"), new boolean[0]);
        params.put("token", SharedPreferencedUtils.getString("token"), new boolean[0]);
        HttpUtils.post(this, "https://api.ride.example/home/Discount/DiscountList", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                String status = jsonObject.getString("status");
                if (status.equals("1")) {
                    initData(jsonObject.toJSONString());
                }

            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShortSafe(message);
            }
        });

    }

    /**
     * Keeps coupons whose c_use is 2, sorts them by discount limit and applies the largest. With
     * no list, an empty list or no entry with c_use 2, isCoupon becomes false and the price is
     * left alone.
     */
    public void initData(String jsonObject) {
        Gson gson = new Gson();
        CouponBean couponBean = gson.fromJson(jsonObject, CouponBean.class);
        List<CouponBean.DataBean> list = couponBean.getData();

        //优先使用面值最大的一个
        List<CouponBean.DataBean> sList = new ArrayList<>();
        if (list == null) {
            isCoupon = false;
            return;
        }
        if (list.size() == 0) {
            isCoupon = false;
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            CouponBean.DataBean itemsBean = list.get(i);
            if (itemsBean.getC_use() == 2) {
                sList.add(itemsBean);
            }
        }

        if(sList.size() == 0){
            isCoupon = false;
            return;
        }
        // isCoupon is true from here on, before setCouponsPice has lowered the price.
        isCoupon = true;
        // 冒泡排序面值大小
        for (int i = 0; i < sList.size(); i++) {

            // Bubble sort, ascending by the limit parsed as an int: limits 20, 5, 10 end as 5, 10,
            // 20, so the last entry holds the biggest. A limit that is not an integer string makes
            // Integer.valueOf throw.
            for (int j = 0; j < sList.size() - 1; j++) {
                CouponBean.DataBean ib = sList.get(j);
                CouponBean.DataBean itemsBean = sList.get(j + 1);
                String which = ib.getD_discount_limit();
                String towhich = itemsBean.getD_discount_limit();

                int i1 = Integer.valueOf(which).intValue();
                int i2 = Integer.valueOf(towhich).intValue();
                if (i1 > i2) {
                    sList.set(j, itemsBean);
                    sList.set(j + 1, ib);
                }

            }

        }


        //直接获取集合最后一个
        setCouponsPice(sList.get(sList.size() - 1).getId(), sList.get(sList.size() - 1).getD_discount_limit());





    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Applies a pick only when neither extra is -1. A missing extra reads as 0 and passes the
        // check, so missing extras apply couponID 0 with limit 0.
        if (requestCode == UriApi.COUPON_CODE && resultCode == UriApi.COUPON_RESULT_CODE) {
            if (data.getIntExtra("limit", 0) != -1) {
                if (data.getIntExtra("couponID", 0) != -1) {
                    setCouponsPice(data.getIntExtra("couponID", 0),
                            String.valueOf(data.getIntExtra("limit", 0)));
                }
            }
        }


    }

    /**
     * Stores the chosen coupon and derives the payable price: oi_price "35.5" with limit "10"
     * gives 25.5, passed through Arith.sclae2, while a limit of 40 gives -4.5, clamped to 0.0.
     * limit must be an integer string.
     */
    private void setCouponsPice(int couponID, String limit) {
        this.couponID = String.valueOf(couponID);
        int integer = Integer.parseInt(limit);
        double v = Double.valueOf(oi_price);
        double v1 = v - integer;
        if (v1 < 0) {
            currentPrice = 0.0;
        } else {
            currentPrice = Double.valueOf(Arith.sclae2(v1));
        }

        tvMoney.setText(currentPrice + "元");
        btnCost.setText("确认支付" + currentPrice + "元");
        tvCouponMoney.setText("-" + integer + "元");
    }


    /**
     * Asks the server whether the order is paid, using passenger id, the numeric order id and paid
     * source "1". The server's msg is toasted when present, and only status "1" leads to
     * setIsFirstSingle. Parse errors are printed and ignored; a transport error shows a generic
     * toast.
     */
    private void checkPaied() {
        OkGo.<String>post("http://api.ride.example/home/intercity/checkPaied")
                .params("passenger_id", oiPassengerid)
                .params("order_id", id)
                .params("paid_source", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            org.json.JSONObject jsonObject = new org.json.JSONObject(body);
                            String status = jsonObject.getString("status");
                            ToastUtil.showShortSafe(jsonObject.getString("msg"));
                            if ("1".equals(status)) {  //回值是1时,成功了
                                setIsFirstSingle();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.show("请求失败");
                    }
                });
    }


}
