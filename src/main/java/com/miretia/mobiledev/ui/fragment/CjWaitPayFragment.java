/*
 * Shows the fare for an order and lets the passenger pay it by balance, WeChat, Alipay or a fourth
 * channel sent as ebus. Order data comes in through the argument bundle built by newInstance, is
 * read back in onCreate, and is displayed once the layout has been inflated and bound in
 * onCreateView. The radio group keeps payMode current, the payment button passes the matching
 * request to a PaySelectUtil, and that helper reports back through the SelectPayListener
 * callbacks. A successful report starts a server check, and each outcome opens CjPayResultActivity
 * with type 1 when paid or 2 otherwise.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.passenger.CjPayResultActivity;
import com.miretia.mobiledev.utils.PaySelectUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class CjWaitPayFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, PaySelectUtil.SelectPayListener {

    /**
     * These fields are filled by the view binding in onCreateView and nulled by unbind in
     * onDestroyView, so they can be used only while the view exists.
     */
    ImageView ivPayClose;
    TextView tvPayBigMoney;
    RadioButton rbBlanFare;
    RadioButton rbWxFare;
    RadioButton rbAliFare;
    RadioButton rbAbcFare;
    RadioGroup rgPayFare;
    Button btnPayment;
    Unbinder unbinder;
    private String oiDiscountPrice;
    private String oiDriverid;
    private String oiOrderid;
    private String oiPassengerid;
    /**
     * Starts as balance, so pressing pay before touching the radio group takes the balance branch.
     */
    private String payMode = "blan";
    private String couponId;
    private PaySelectUtil paySelectUtil;
    /**
     * Order id sent to the payment check and passed to the result screen; it is separate from
     * oiOrderid, which goes into the payment request.
     */
    private String id;

    /**
     * The values travel in a Bundle so they survive the fragment being recreated by the system;
     * onCreate reads them back under the same keys.
     */
    public static CjWaitPayFragment newInstance(String oiDiscountPrice, String oiDriverid, String oiOrderid, String couponId, String oiPassengerid, String id) {

        Bundle args = new Bundle();
        CjWaitPayFragment fragment = new CjWaitPayFragment();
        args.putString("oiDiscountPrice", oiDiscountPrice);
        args.putString("oiDriverid", oiDriverid);
        args.putString("oiOrderid", oiOrderid);
        args.putString("couponId", couponId);
        args.putString("oiPassengerid", oiPassengerid);
        args.putString("id", id);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built by newInstance; a fragment
        // created any other way fails here.
        oiDiscountPrice = getArguments().getString("oiDiscountPrice");
        oiDriverid = getArguments().getString("oiDriverid");
        oiOrderid = getArguments().getString("oiOrderid");
        couponId = getArguments().getString("couponId");
        id = getArguments().getString("id");
        oiPassengerid = getArguments().getString("oiPassengerid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_cj_wait_pay, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // The price string is shown exactly as given, both on its own and inside the button label;
        // for example "12.5" gives a label ending in 12.5元.
        tvPayBigMoney.setText(oiDiscountPrice);
        btnPayment.setText("确认支付" + oiDiscountPrice + "元");
        rgPayFare.setOnCheckedChangeListener(this);
        // The helper is given this fragment as its listener, so its payment results arrive in the
        // status callbacks below.
        paySelectUtil = new PaySelectUtil(getActivity(), this);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both calls pair with onCreateView: unbinding nulls the bound fields and click listeners,
        // and unregister releases the helper created there.
        unbinder.unbind();
        paySelectUtil.unregister();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_close:
                getActivity().onBackPressed();
                break;
            case R.id.btn_payment:
                // Every branch sends the same user id, uid and phone from shared preferences, plus
                // the order id, driver id and coupon; only the channel code, payment type, amount
                // format and one description differ between branches.
                switch (payMode) {
                    case "blan":
                        paySelectUtil.setSelectPay("YUe", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"), "travel_card", oiDiscountPrice, "星途出行支付车费", "余额支付", oiOrderid, "1", "", oiDriverid, "2", couponId, "");
                        break;
                    // Worked example for the conversion below: "12.5" becomes 12.5f, times 100
                    // gives 1250.0, and Math.round turns it into the string "1250"; a price that
                    // is not numeric makes Float.valueOf throw.
                    case "wx":
                        // WeChat expects the amount in fen
                        paySelectUtil.setSelectPay("wx", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"), "wechat", String.valueOf(Math.round(Float.valueOf(oiDiscountPrice) * 100)), "星途出行支付车费", "车费支付", oiOrderid, "1", "", oiDriverid, "2", couponId, "");
                        break;
                    case "ali":
                        paySelectUtil.setSelectPay("ali", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"), "alipay", oiDiscountPrice, "星途出行支付车费", "车费支付", oiOrderid, "1", "", oiDriverid, "2", couponId, "");
                        break;
                    case "abc":
                        paySelectUtil.setSelectPay("abc", SharedPreferencedUtils.getString("id"), SharedPreferencedUtils.getString("uid"), SharedPreferencedUtils.getString("phone"), "ebus", oiDiscountPrice, "星途出行支付车费", "车费支付", oiOrderid, "1", "", oiDriverid, "2", couponId, "");
                        break;
                }
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than these four leave payMode unchanged.
        switch (checkedId) {
            case R.id.rb_blan_fare:
                payMode = "blan";
                break;
            case R.id.rb_wx_fare:
                payMode = "wx";
                break;
            case R.id.rb_ali_fare:
                payMode = "ali";
                break;
            case R.id.rb_abc_fare:
                payMode = "abc";
                break;
        }
    }

    /**
     * Status "1" means the client reports success, which is then confirmed with the server; any
     * other value, null included, goes straight to the failure result.
     */
    @Override
    public void setWxStatus(String status) {
        if ("1".equals(status)) {
            checkPaied();
        } else {
            Intent intent = new Intent(getActivity(), CjPayResultActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    /**
     * Handled the same way as the WeChat callback.
     */
    @Override
    public void setALIStatus(String status) {
        if ("1".equals(status)) {
            checkPaied();
        } else {
            Intent intent = new Intent(getActivity(), CjPayResultActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    /**
     * msg is ignored; only status chooses between the server check and the failure screen.
     */
    @Override
    public void onBalancePayment(String status, String msg) {
        if ("1".equals(status)) {
            checkPaied();
        } else {
            Intent intent = new Intent(getActivity(), CjPayResultActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    /**
     * No status is reported for this channel, so the server check alone decides the result.
     */
    @Override
    public void onAbcPayment() {
        checkPaied();
    }

    //验证车费是否支付成功的接口
    private void checkPaied() {
        // Sends the passenger id and id (not oiOrderid) with paid_source 2; a JSON reply whose
        // status is "1" counts as paid.
        OkGo.<String>post("http://api.travel.example/home/intercity/checkPaied")
                .params("passenger_id", oiPassengerid)
                .params("order_id", id)
                .params("paid_source", "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // A body that is not JSON, or one without status, throws here and ends
                            // in the catch, which shows the failure toast instead of opening a
                            // result screen.
                            if ("1".equals(jsonObject.getString("status"))) {
                                Intent intent = new Intent(getActivity(), CjPayResultActivity.class);
                                intent.putExtra("type", "1");
                                intent.putExtra("id", id);
                                startActivity(intent);
                                // After the success screen is launched, the back action is also
                                // sent to the host activity, so this payment page is dismissed.
                                getActivity().onBackPressed();
                            } else {
                                Intent intent = new Intent(getActivity(), CjPayResultActivity.class);
                                intent.putExtra("type", "2");
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show("请求失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures only show a toast; no result screen is opened.
                        super.onError(response);
                        ToastUtil.show("请求失败");
                    }
                });
    }
}
