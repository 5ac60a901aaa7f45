/*
 * Shows the outcome of an intercity carpool order payment. onCreate picks a first success or
 * failure look from the "type" extra, with "2" meaning failure. Each onResume then asks the server
 * for the order named by the "id" extra. The reply fills nine detail rows and redraws the header
 * from the returned paid status. The view fields are set by ButterKnife.bind, so binding must
 * happen before anything writes to them, and the single button only closes the screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.androidutilcode.subutil.GsonUtils;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.ui.bean.FindIntercityOrder;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * 拼车支付结果
 */
public class CjPayResultActivity extends BaseActivity {

    /**
     * Header icon and title: set first from the launch extra, then again from the server's paid
     * status.
     */
    ImageView cjpayresultIv;
    TextView cjpayresultTv;
    /**
     * Rows 1 to 9 hold contact, start, end, booking time, passenger counts, remark, promo, paid
     * amount and pay type, in the order findIntercityOrder fills them.
     */
    TextView cjpayresultTv1;
    TextView cjpayresultTv2;
    TextView cjpayresultTv3;
    TextView cjpayresultTv4;
    TextView cjpayresultTv5;
    TextView cjpayresultTv6;
    TextView cjpayresultTv7;
    TextView cjpayresultTv8;
    TextView cjpayresultTv9;
    /**
     * The binder gives this a debounced click listener that calls onViewClicked.
     */
    Button cjpayresultBtn;
    /**
     * Launch extra: "2" selects the failure look; any other value, or no extra at all, selects the
     * success look.
     */
    private String type;
    /**
     * Order id sent as order_id in the order lookup.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_pay_result);
        // Must run before the branch below, because the branch writes to the bound views.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        //2 支付失败
        if ("2".equals(type)) {
            cjpayresultIv.setImageResource(R.mipmap.cjpay_img4);
            cjpayresultTv.setText("支付失败");
            cjpayresultTv.setTextColor(Color.parseColor("#e95513"));
            cjpayresultBtn.setText("重新支付");
        } else {
            // This look is only provisional: findIntercityOrder redraws the header once the server
            // reports a paid status.
            cjpayresultIv.setImageResource(R.mipmap.cjpay_img1);
            cjpayresultTv.setText("下单成功");
            cjpayresultTv.setTextColor(Color.parseColor("#5485f7"));
            cjpayresultBtn.setText("确定");
        }
    }

    @Override
    protected BasePresenter setPresenter() {
        // BaseActivity's presenter hook; returning null means this screen has no presenter.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after create, so coming back to the screen refetches the
        // order and refreshes every row.
        findIntercityOrder();
    }


    /**
     * Called by the only button; it closes the screen whichever label the button shows.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * 拼车获取支付结果
     */
    private void findIntercityOrder() {
        // A GET whose query carries the stored user_id and token plus the order id from the
        // intent.
        OkGo.<String>get("https://api.ride.example/home/intercity/findIntercityOrder")
                .params("user_id", SharedPreferencedUtils.getString("id"))
                .params("token", SharedPreferencedUtils.getString("token"))
                .params("order_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String s = response.body();
                            JSONObject jsonObject = new JSONObject(s);
                            // getString throws if status or msg is absent. That jumps to the
                            // catch, which leaves the screen as onCreate set it.
                            String status = jsonObject.getString("status");
                            String msg = jsonObject.getString("msg");
                            if ("1".equals(status)) {
                                // The body is parsed twice: JSONObject for the status check and
                                // Gson for the typed order data.
                                FindIntercityOrder findIntercityOrder = GsonUtils.fromJson(s, FindIntercityOrder.class);
                                FindIntercityOrder.DataBean data = findIntercityOrder.getData();
                                cjpayresultTv1.setText(data.getUser_contact());
                                // City and place are joined with no separator, the start city
                                // directly followed by depart.
                                cjpayresultTv2.setText(data.getStart_city() + data.getDepart());
                                cjpayresultTv3.setText(data.getEnd_city() + data.getArival());
                                cjpayresultTv4.setText(data.getBook_time());
                                // Example: adult 2 and child 1 give "2成人 1儿童".
                                cjpayresultTv5.setText(data.getAdult() + "成人 " + data.getChild() + "儿童");
                                cjpayresultTv6.setText(data.getRemark());
                                // An empty promo string shows as "0 元". Any other value gets the
                                // unit appended, so "5" becomes "5 元".
                                if ("".equals(data.getPromo())) {
                                    cjpayresultTv7.setText("0 元");
                                } else {
                                    cjpayresultTv7.setText(data.getPromo() + " 元");
                                }
                                cjpayresultTv8.setText(data.getPaid_price() + " 元");
                                cjpayresultTv9.setText(data.getPay_type());
                                // Only the exact text "已支付" counts as paid. Any other paid_status
                                // gives the failure look, even if onCreate showed success.
                                if ("已支付".equals(data.getPaid_status())) {
                                    //支付成功
                                    cjpayresultIv.setImageResource(R.mipmap.cjpay_img1);
                                    cjpayresultTv.setText("下单成功");
                                    cjpayresultTv.setTextColor(Color.parseColor("#5485f7"));
                                    cjpayresultBtn.setText("确定");

                                } else {
                                    //支付失败
                                    cjpayresultIv.setImageResource(R.mipmap.cjpay_img4);
                                    cjpayresultTv.setText("支付失败");
                                    cjpayresultTv.setTextColor(Color.parseColor("#e95513"));
                                    cjpayresultBtn.setText("重新支付");
                                }
                            } else {
                                // Any status other than "1" leaves the rows as they were and shows
                                // the server's msg.
                                ToastUtil.show(msg);
                            }

                        } catch (Exception e) {
                            // Parse failures are only logged; unlike onError, no toast appears.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures show a generic toast and keep the look set in
                        // onCreate.
                        ToastUtil.show("请求失败");
                    }
                });
    }

}
