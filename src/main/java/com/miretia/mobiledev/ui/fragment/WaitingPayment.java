/*
 * Shows the fare for an order, lets the passenger pick a coupon and a payment channel, and starts
 * the payment. The host passes the fare and ids through setPriceOrderId. setBase then renders the
 * fare, hooks up the channel radio group and loads the coupon list, and initData applies the
 * largest usable coupon through setCouponsPice. Coupon changes from the coupon screen come back
 * through onActivityResult and update the same fields (couponID, limit, ActualPrice). setapplyPay
 * hands the chosen channel to PaySelectUtil, and each of its result callbacks ends in checkPaied,
 * which asks the server whether the order is paid and posts the outcome on EventBus.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseFragment;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.bean.CouponBean;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.passenger.CouponActivity;
import com.miretia.mobiledev.ui.passenger.NewDetailsCostActivity;
import com.miretia.mobiledev.utils.Arith;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.PaySelectUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the SelectPayListener given to PaySelectUtil, so the four channel callbacks below
 * receive each payment's result.
 */
public class WaitingPayment extends BaseFragment implements PaySelectUtil.SelectPayListener{

    /**
     * Bound in onCreateView and released in onDestroyView; the view fields below are filled by
     * that binding and are null outside that span.
     */
    Unbinder unbinder;
    TextView tvPayMoney;
    TextView tvPayCoupon;
    TextView tvPayBigMoney;
    TextView tvPayDoubt;
    Button btnPayment;
    /**
     * Fare as a decimal string from setPriceOrderId. While it is empty, setCouponsPice skips the
     * price update, and new BigDecimal in setapplyPay throws NumberFormatException for the WeChat
     * channel.
     */
    private String price = "";
    /**
     * Order id sent with the payment call; orde_id below is a separate id used by the cost details
     * screen and by checkPaied.
     */
    private String order_id = "";

    RadioButton rbBlanFare;//余额
    RadioButton rbWxFare;//微信
    RadioButton rbAliFare;//支付宝

    RadioGroup rgPayFare;

    RadioButton rbAbcFare;

    /**
     * Changed only by the radio group listener, so it stays "blan" if the group never reports a
     * change.
     */
    private String payMode = "blan";//余额blan 微信wx 支付宝ali 农行abc
    private String driverID = "";
    /**
     * Fare after the coupon, floored at 0.
     */
    private double currentPrice = 0;
    /**
     * Fare after the coupon, as a string; reset to price whenever the coupon is cleared.
     */
    private String ActualPrice = "";
    /**
     * "0" stands for no coupon and is sent with every payment request.
     */
    private String couponID = "0";
    private PaySelectUtil paySelectUtil;
    private NewLoadingDialog newLoadingDialog;
    String orde_id="";
    String carType="";
    /**
     * Amount of the applied coupon as a whole number, 0 when none; passed to the cost details
     * screen.
     */
    private int limit=0;

    @Override
    public int setView() {
        return R.layout.fr_pay;
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public boolean isButterKnife() {
        return true;
    }

    /**
     * Reads price, so setPriceOrderId must run before this for the labels and button to show the
     * fare. setCoupon goes last because its reply may overwrite the big label and the button with
     * the discounted fare.
     */
    @Override
    public void setBase(View view) {
        tvPayMoney.setText(price + "元");
        tvPayBigMoney.setText(price + "");
        btnPayment.setText("确认支付" + price + "元");
        ActualPrice = price;
        rgPayFare.setOnCheckedChangeListener(listener);
        newLoadingDialog = new NewLoadingDialog(getContext());
        // paySelectUtil is created only here, so setapplyPay and onDestroyView depend on setBase
        // having run.
        paySelectUtil = new PaySelectUtil(mContext, this);
        setCoupon();
    }

    /**
     * ActualPrice starts equal to the undiscounted fare until a coupon is applied.
     */
    public void setPriceOrderId(String price, String order_id, String driverID,String orde_id,String carType) {
        ActualPrice = price;
        this.price = price;
        this.order_id = order_id;
        this.driverID = driverID;
        this.orde_id=orde_id;
        this.carType=carType;
    }

    /**
     * Maps each radio id to its channel key; any other id leaves payMode unchanged.
     */
    RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_ali_fare:
                    payMode = "ali";
                    //支付宝
                    break;
                case R.id.rb_wx_fare:
                    payMode = "wx";
                    //微信
                    break;
                case R.id.rb_abc_fare:
                    payMode = "abc";
                    //农行
                    break;
                case R.id.rb_blan_fare:
                    payMode = "blan";
                    //余额
                    break;
            }
        }
    };


    /**
     * @ 支付
     */
    public void setapplyPay() {
        // Each channel gets its own type key and channel name. Only WeChat sends the amount in fen
        // rather than the price string, e.g. "12.5" becomes 1250. Any fraction of a fen is dropped.
        String mode = payMode;
        // A mode that matches no case sends nothing.
        switch (mode) {
            case "wx":
                //微信
                paySelectUtil.setSelectPay("wx", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"),
                        "wechat", String.valueOf(new BigDecimal(price).movePointRight(2).intValue()), "示例打车支付车费","车费支付", order_id, "1", "", driverID, "1", couponID,"");
                break;
            case "ali":
                //支付宝
                paySelectUtil.setSelectPay("ali", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"),
                        "alipay", price, "示例打车支付车费","车费支付",  order_id, "1", "", driverID, "1", couponID,"");
                break;
            case "blan":
                //余额
                paySelectUtil.setSelectPay("YUe", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"),
                        "travel_card", price, "示例打车支付车费","余额支付",  order_id, "1", "", driverID, "1", couponID,"");
                break;
            case "abc":
                paySelectUtil.setSelectPay("abc", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"),
                        "ebus", price, "示例打车支付车费","车费支付",  order_id, "1", "", driverID, "1", couponID,"");
                //农行
                break;
        }

    }

    /**
     * The request code must match the check in onActivityResult.
     */
    public void onViewClicked() {
        Intent intent = new Intent(mContext, CouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("isis","1");//从选择优惠券页面过来
        intent.putExtras(bundle);
        // The coupon screen's answer comes back through onActivityResult.
        startActivityForResult(intent, UriApi.COUPON_CODE);
    }

    public void onDoubtClicked() {
        Intent intent=new Intent(getContext(), NewDetailsCostActivity.class);
        intent.putExtra("id",orde_id);
        // limit is the applied coupon amount, 0 when none, sent as a string.
        intent.putExtra("couponMoney",String.valueOf(limit)); //优惠金额

        startActivity(intent);
    }

    /**
     * All four callbacks ignore their arguments and query the server instead, so the paid state
     * comes only from checkPaied.
     */
    @Override
    public void setWxStatus(String op_status) {
        checkPaied();
    }

    @Override
    public void setALIStatus(String msg) {
        checkPaied();
    }

    @Override
    public void onBalancePayment(String op_status, String msg) {
        checkPaied();
    }

    @Override
    public void onAbcPayment() {
        checkPaied();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // COUPON_RESULT_CODE is the coupon screen's result code. Other results, or a null
        // intent, leave the current coupon in place.
        if (requestCode == UriApi.COUPON_CODE && resultCode == UriApi.COUPON_RESULT_CODE) {
            if (data != null) {
                // A -1 in either extra means the coupon was removed. Missing extras read as 0 and
                // pass this test, so a result carrying neither applies coupon 0 with limit 0.
                // Example: couponID 7 and limit 5 apply coupon "7" and take 5 off the fare.
                if (data.getIntExtra("limit", 0) != -1 && data.getIntExtra("couponID", 0) != -1) {
                    setCouponsPice(data.getIntExtra("couponID", 0), String.valueOf(data.getIntExtra("limit", 0)));
                } else {
                    // Restores the undiscounted fare on every label and clears all coupon state.
                    tvPayMoney.setText(price + "元");
                    tvPayBigMoney.setText(price + "");
                    btnPayment.setText("确认支付" + price + "元");
                    tvPayCoupon.setText("请选择");
                    ActualPrice = price;
                    limit=0;
                    couponID="0";
                }
            }
        }
    }


    /**
     * 优惠券列表数据
     */
    private void setCoupon() {
        HttpParams params = new HttpParams();
        params.put("user_id", SharedPreferencedUtils.getString("id"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        // The reply arrives asynchronously. Only status "1" goes on to initData; any other status
        // is dropped without a message.
        HttpUtils.post(getContext(), "https://api.sample.example/home/Discount/DiscountList", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                if (data.getString("status").equals("1")) {
                    initData(data.toJSONString());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShortSafe(msg);
            }
        });
    }

    /**
     * 筛选可用的优惠券，并选用额度最大的一张
     *
     * @param jsonString
     */
    public void initData(String jsonString) {
        Gson gson = new Gson();
        // Throws if the JSON does not fit CouponBean; the exception is not caught here.
        CouponBean couponBean = gson.fromJson(jsonString, CouponBean.class);
        List<CouponBean.DataBean> data = couponBean.getData();
        List<CouponBean.DataBean> dataList = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            CouponBean.DataBean dataBean = data.get(i);
            // Only coupons whose c_use is 2 are kept as usable.
            if (dataBean.getC_use() == 2) {
                dataList.add(dataBean);
            }
        }
        if (dataList.size() == 0) {
            return;
        }
        // 按额度从小到大排序
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.size() - 1; j++) {
                CouponBean.DataBean o = dataList.get(j);
                CouponBean.DataBean o2 = dataList.get(j + 1);
                String d_discount_limit = o.getD_discount_limit();
                String d_discount_limit2 = o2.getD_discount_limit();
                // Integer.valueOf throws NumberFormatException on a limit that is not a whole
                // number, such as "5.5".
                int pri1 = Integer.valueOf(d_discount_limit);
                int pri2 = Integer.valueOf(d_discount_limit2);
                if (pri1 > pri2) {
                    dataList.set(j, o2);
                    dataList.set(j + 1, o);
                }
            }
        }
        // After the sort the last element holds the largest limit. For example, limits "5", "10",
        // "3" sort to 3, 5, 10, and the coupon with 10 is applied. Equal limits are never swapped,
        // so among ties the one later in the input wins.
        setCouponsPice(dataList.get(dataList.size() - 1).getId(), dataList.get(dataList.size() - 1).getD_discount_limit());

    }

    @Override
    public void onDestroyView() {
        // Unbinds after super and then releases PaySelectUtil. A second unbind would throw.
        ToastUtil.cancel();
        super.onDestroyView();
        unbinder.unbind();
        paySelectUtil.unregister();
    }

    /**
     * Records the coupon, and if price is set, subtracts limit from it. Example: price "12.5" with
     * limit 5 gives 7.5, which is passed through Arith.sclae2 and parsed back. With limit 20 the
     * result is negative, so the fare becomes 0. tvPayMoney keeps showing the original fare.
     */
    private void setCouponsPice(int id, String limit) {
        couponID = String.valueOf(id);
        // parseInt throws on a limit that is not a whole number, and by then couponID has already
        // been changed.
        this.limit=Integer.parseInt(limit);
        if (!StringUtils.isEmpty(price)) {
            Double aDouble = Double.valueOf(price);
            tvPayCoupon.setText("-" + this.limit);
            Double aDouble1 = aDouble - (double) this.limit;
            if (aDouble1 < 0) {
                currentPrice = 0;
            } else {
                currentPrice = Double.parseDouble(Arith.sclae2(aDouble1));
            }
            LogUtils.e(" --->  currentPrice " + currentPrice);
            ActualPrice = String.valueOf(currentPrice);  //实际应付价格
            tvPayBigMoney.setText(currentPrice + "");
            btnPayment.setText("确认支付" + currentPrice + "元");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has produced the view so the fields can be found; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Sends the passenger's id as passenger_id and orde_id as order_id, with paid_source "1".
     */
    private void checkPaied(){
        // With status "1" it posts two events, code 2 "pay" and code 20 "main"; any other status
        // posts code 21 "main". The server's msg is shown as a toast in both cases.
        OkGo.<String>post("https://api.sample.example/home/intercity/checkPaied")
                .params("passenger_id", SharedPreferencedUtils.getString("id"))
                .params("order_id", orde_id)
                .params("paid_source", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            org.json.JSONObject jsonObject=new org.json.JSONObject(body);
                            String status= jsonObject.getString("status");
                            ToastUtil.showShortSafe(jsonObject.getString("msg"));
                            if ("1".equals(status)){
                                //发送EventMessage事件
                                EventBus.getDefault().post(new EventMessage(2,"pay"));
                                EventBus.getDefault().post(new EventMessage(20,"main"));
                            }else {
                                EventBus.getDefault().post(new EventMessage(21,"main"));
                            }
                        } catch (Exception e) {
                            // A malformed body or a missing key is only logged, and no event is
                            // posted in that case.
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Response<String> response) {
                        // A failed request posts no event, so EventBus subscribers hear nothing
                        // about this check.
                        super.onError(response);
                        ToastUtil.show("请求失败");
                    }
                });
    }




}
