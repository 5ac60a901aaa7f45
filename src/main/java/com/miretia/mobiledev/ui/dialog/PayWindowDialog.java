/*
 * Presents a bottom payment sheet for an order: setPrice stores amount, order, driver and timing
 * before the first show, onCreate writes the amount into the labels, and the radio group records
 * the chosen method. Tapping pay posts an EventMessage and passes the request to PaySelectUtil
 * with the stored values. Whatever result PaySelectUtil reports, checkPaied asks the server
 * whether the order is paid, shows the server's message, and on status "1" dismisses and tells the
 * PayWindowListener "yes", otherwise "no".
 */
package com.miretia.mobiledev.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.PaySelectUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.math.BigDecimal;

public class PayWindowDialog extends Dialog implements PaySelectUtil.SelectPayListener {
    @BindView(R.id.iv_pay_close)
    ImageView ivPayClose;//关闭弹窗
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;//订单金额
    @BindView(R.id.tv_pay_coupon)
    TextView tvPayCoupon;
    @BindView(R.id.tv_pay_doubt)
    TextView tvPayDoubt;
    @BindView(R.id.tv_pay_big_money)
    TextView tvPayBigMoney;//必需传入订单金额标题用
    @BindView(R.id.rb_wx_fare)
    RadioButton rbWxFare;
    @BindView(R.id.rb_ali_fare)
    RadioButton rbAliFare;
    @BindView(R.id.rb_abc_fare)
    RadioButton rbAbcFare;
    @BindView(R.id.rb_blan_fare)
    RadioButton rbBlanFare;
    @BindView(R.id.rg_pay_fare)
    RadioGroup rgPayFare;
    @BindView(R.id.btn_payment)
    Button btnPayment;//确认支付
    private Unbinder bind;
    /**
     * Method key read by setPay's switch; it starts as balance, so paying without touching the
     * radio group takes the balance branch.
     */
    private String styPay = "blan";
    /**
     * Only the WeChat, Alipay and abc branches send this value; the balance branch passes a
     * literal "1".
     */
    private String payType = "";
    /**
     * Amount in yuan as given to setPrice; it stays empty until setPrice is called.
     */
    private String price = "";
    private String orderID = "";
    private String isNow = "1";
    private String driverID = "";
    private PaySelectUtil paySelectUtil;

    public PayWindowDialog(Context context) {
        super(context, R.style.DialogActivity);
    }

    @Override
    protected void onStart() {
        super.onStart();
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the display width in pixels, set each time the dialog starts; height wraps the
        // content and gravity pins the sheet to the bottom.
        attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        attributes.gravity = Gravity.BOTTOM;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_pay);
        bind = ButterKnife.bind(this);
        rgPayFare.setOnCheckedChangeListener(listener);
        // This dialog is passed as the SelectPayListener, so the four result callbacks below all
        // lead to checkPaied.
        paySelectUtil = new PaySelectUtil(getContext(), this);
        // onCreate runs on the first show only, so setPrice must come before it for the labels to
        // carry the amount; for price "12.5" the button reads 确认支付12.5元.
        if (!TextUtils.isEmpty(price)) {
            tvPayMoney.setText(price);
            tvPayBigMoney.setText(price);
            btnPayment.setText("确认支付" + price + "元");
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * After dismiss, the ButterKnife bindings, click handlers included, and the pay results are
     * released and onCreate does not run again. An instance is therefore good for one showing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (bind != null) {
            bind.unbind();
            bind = null;
            paySelectUtil.unregister();
        }
    }

    /**
     * Maps each radio button to the styPay key used by setPay, and sets payType to "2" for balance
     * and "1" for the other methods.
     */
    RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_blan_fare:
                    styPay = "blan";
                    payType = "2";
                    break;
                case R.id.rb_abc_fare:
                    styPay = "abc";
                    payType = "1";
                    break;
                case R.id.rb_ali_fare:
                    styPay = "ali";
                    payType = "1";
                    break;
                case R.id.rb_wx_fare:
                    styPay = "wx";
                    payType = "1";
                    break;
            }
        }
    };

    @OnClick({R.id.iv_pay_close, R.id.btn_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_close:
                dismiss();
                break;
            case R.id.btn_payment:
                // The EventMessage goes out before payment starts, whatever the payment's outcome.
                EventBus.getDefault().post(new EventMessage(0, "main"));
                setPay();
                break;
        }
    }

    /**
     * Each branch reads the passenger's id, uid and phone from SharedPreferencedUtils and passes
     * orderID, driverID and isNow; a styPay value other than the four keys does nothing.
     */
    public void setPay() {

        switch (styPay) {
            case "blan":
                paySelectUtil.setSelectPay("YUe", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"),
                        SharedPreferencedUtils.getString("phone"), "travel_card", price,
                        "悦途支付车费", "余额支付", orderID, "1", "", driverID, isNow, "0", "");
                break;
            // Yuan becomes fen exactly; for example, "12.5" becomes 1250. price must parse
            // as a number here, since an empty price makes new BigDecimal throw
            // NumberFormatException.
            case "wx":
                // WeChat expects the amount in fen
                paySelectUtil.setSelectPay("wx", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"),
                        SharedPreferencedUtils.getString("phone"), "wechat", String.valueOf(new BigDecimal(price.trim()).movePointRight(2).intValue()),
                        "取消订单补偿司机", "取消订单补偿司机", orderID, payType, "", driverID, isNow, "0", "");
                break;
            // Alipay and abc receive the price string unchanged, in yuan, unlike the WeChat
            // branch.
            case "ali":
                paySelectUtil.setSelectPay("ali", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"),
                        SharedPreferencedUtils.getString("phone"), "alipay", price,
                        "取消订单补偿司机", "取消订单补偿司机", orderID, payType, "", driverID, isNow, "0", "");
                break;
            case "abc":
                paySelectUtil.setSelectPay("abc", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"),
                        SharedPreferencedUtils.getString("phone"), "ebus", price,
                        "取消订单补偿司机", "取消订单补偿司机", orderID, payType, "", driverID, isNow, "0", "");
                break;
        }
    }

    /**
     * Only stores the values; if onCreate has already run, the amount labels are not refreshed.
     */
    public void setPrice(String price, String isNow, String orderID, String driverID) {
        LogUtils.e("再次支付 : " + price + "  " + isNow + "  " + orderID + "  " + driverID + "  ");

        this.price = price;
        this.isNow = isNow;
        this.orderID = orderID;
        this.driverID = driverID;
    }


    @Override
    public void setWxStatus(String str) {
        checkPaied();
    }

    @Override
    public void setALIStatus(String str) {
        checkPaied();
    }

    @Override
    public void onBalancePayment(String status, String msg) {
        checkPaied();
    }

    @Override
    public void onAbcPayment() {
        checkPaied();
    }


    /**
     * Receives "yes" after a status of "1" and "no" for any other status.
     */
    public interface PayWindowListener {
        void setPayStatus(String str);
    }

    /**
     * Must be set before a payment result arrives; otherwise the listener call in checkPaied
     * throws inside its try block and is only printed.
     */
    public void setPaylistener(PayWindowListener PayWindowListener) {
        this.payWindowListener = PayWindowListener;
    }

    private PayWindowListener payWindowListener;

    private void checkPaied() {
        // Sends the passenger id, the orderID from setPrice and paid_source "1".
        OkGo.<String>post("https://api.travel.example/home/intercity/checkPaied")
                .params("passenger_id", SharedPreferencedUtils.getString("id"))
                .params("order_id", orderID)
                .params("paid_source", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            JSONObject jsonObject = new JSONObject(body);
                            // getString throws JSONException if status or msg is missing; the
                            // catch below prints it and no listener call happens.
                            String status = jsonObject.getString("status");
                            ToastUtil.showShortSafe(jsonObject.getString("msg"));
                            if ("1".equals(status)) {
                                // The dialog is dismissed before the listener hears "yes", which
                                // also unregisters PaySelectUtil.
                                PayWindowDialog.this.dismiss();
                                payWindowListener.setPayStatus("yes");
                            } else {
                                payWindowListener.setPayStatus("no");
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
