/*
 * Shows one driver trip's details and lets the driver call support, call the passenger, or cancel
 * the trip over the socket connection. onCreate fills the addresses and order-type label from
 * SharedPreferencedUtils, and reads the order id and driver status from the intent. The driver
 * status decides whether the cancel row or the complaint row is shown. Clicks arrive in
 * onViewClicked, which opens a Currency confirmation dialog for each action. A confirmed cancel
 * sends a driverCancel JSON request through OkSocketUtils, and onMessage handles the matching
 * reply.
 */
package com.miretia.mobiledev.ui.driver;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.utils.ActivityUtils;
import com.miretia.mobiledev.utils.BaiduTtsUtils;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import java.nio.charset.Charset;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ItineraryDetailsActivity extends BaseActivity implements BaseOkSocketInterface {

    /**
     * Package-private so the generated ItineraryDetailsActivity_ViewBinding in the same package
     * can assign and clear these view fields; they stay null until ButterKnife.bind runs in
     * onCreate.
     */
    ImageView back;
    TextView title;
    Toolbar baseToolbar;
    ImageView ivItineraHead;
    TextView tvItinearName;
    TextView tvItinearStatus;
    ImageView ivItinerCallPhone;
    TextView tvItinerStartAddress;
    TextView tvItinerEndAddress;
    LinearLayout lyItinerCancel;
    LinearLayout lyItinerNoConnection;
    LinearLayout lyTousu;
    Button btnService;

    /**
     * Order id from the "orid" intent extra, assigned in onCreate and sent as order_id when a
     * cancel is confirmed.
     */
    private String orid = "";

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it; every
        // view access below depends on that binding.
        setContentView(R.layout.ac_itineradetails);
        ButterKnife.bind(this);
        MyApplication.activities.add(this);
        MyApplication.driverActivlist.add(this);
        // Hands this activity, as a BaseOkSocketInterface, to OkSocketUtils; onMessage is this
        // activity's handler for the driverCancel reply.
        OkSocketUtils.setOkSocketInterface(this);
        baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
        back.setImageResource(R.mipmap.white_back);
        title.setText("行程详情");
        title.setTextColor(Color.WHITE);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
        ActivityUtils.addActivity(ItineraryDetailsActivity.this);
        String startAddress = SharedPreferencedUtils.getString("drStartAdd");
        String endAddress = SharedPreferencedUtils.getString("drEndAdd");
        // 0：预约 1：及时
        String isNow=SharedPreferencedUtils.getString("oi_is_now");
        tvItinerStartAddress.setText(startAddress);
        tvItinerEndAddress.setText(endAddress);
       // Only the exact string "1" gives the real-time label; "0" or any other stored value gets
       // the reservation label.
       if (isNow.equals("1")){
           tvItinearStatus.setText("实时订单");
       }else {
           tvItinearStatus.setText("预约订单");
       }

        orid = getIntent().getStringExtra("orid");
        String drStatu = getIntent().getStringExtra("drStatus");

        // Status "2" swaps the cancel row for the complaint row; every other status keeps cancel
        // visible and complaint hidden, so the two rows are never shown together.
        if (drStatu.equals("2")) {
            lyTousu.setVisibility(View.VISIBLE);
            lyItinerCancel.setVisibility(View.GONE);
        } else {
            lyTousu.setVisibility(View.GONE);
            lyItinerCancel.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Shared click handler for the views wired in ItineraryDetailsActivity_ViewBinding; it
     * switches on the clicked view's id, and each branch builds a new Currency dialog with cancel
     * and confirm labels.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_service:
                //联系客服
                currency1 = new Currency(ItineraryDetailsActivity.this);
                currency1.setContent("是否拨打 0000-1234567");
                currency1.setCencle("取消");
                currency1.setConfirm("确认");
                currency1.show();
                currency1.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency1.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        SystemUtils.call(ItineraryDetailsActivity.this, "0000-1234567");
                        currency1.dismiss();
                    }
                });
                break;
            case R.id.iv_itinerCallPhone:
                //拨打电话到乘客
                currency1 = new Currency(ItineraryDetailsActivity.this);
                // The "userPhone" preference is read once for the prompt and again when the call
                // is confirmed.
                currency1.setContent("是否拨打 " + SharedPreferencedUtils.getString("userPhone"));
                currency1.setCencle("取消");
                currency1.setConfirm("确认");
                currency1.show();
                currency1.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency1.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        SystemUtils.call(ItineraryDetailsActivity.this, SharedPreferencedUtils.getString("userPhone"));
                        currency1.dismiss();

                    }
                });
                break;
            case R.id.ly_itinerCancel:
                //司机取消行程
                String yu_qdTime = SharedPreferencedUtils.getString("qdTime");
                // Both times are treated as milliseconds and integer division truncates to whole
                // minutes: a gap of 179999 ms gives 2, taking the first branch, while 660000 ms
                // gives 11, taking the second. A stored qdTime that is not a number makes
                // Long.parseLong throw NumberFormatException.
                int waitedMinutes = (int) ((DateUtil.getCurTimeLong() - Long.parseLong(yu_qdTime)) / 60000);
                // A final local rather than currency1, so the listener below dismisses this exact
                // dialog.
                final Currency currency = new Currency(ItineraryDetailsActivity.this);
                currency.setCencle("暂不取消");
                currency.setConfirm("确认取消");
                // The comparison uses the minutes since the order was taken. A difference from 3
                // to 10 sets no message text.
                if (waitedMinutes < 3) {
                    currency.setContent("乘客正在等待您的到来，如果您现在取消订单为有责取消，平台将扣除您一定的积分，确认取消此次行程？");
                } else if (waitedMinutes > 10) {
                    currency.setContent("您已等待10分钟，相信乘客正在努力赶来的上车点，现在取消订单将扣除乘客的起步费用，确认取消本次服务?");
                }
                currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        // Request shape: uid and phone at top level, method driverCancel, and an
                        // options object holding order_id from orid and driver_id from the
                        // driverID preference.
                        JSONObject object = new JSONObject();
                        object.put("uid", SharedPreferencedUtils.getString("uid"));
                        object.put("phone", SharedPreferencedUtils.getString("phone"));
                        object.put("method", "driverCancel");
                        JSONObject options = new JSONObject();
                        options.put("order_id", orid);
                        options.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                        object.put("options", options);
                        // The JSON text is turned into bytes with the platform default charset,
                        // decoded back as UTF-8, and the resulting string goes to both
                        // OkSocketUtils.send and sendHeartbeat.
                        String obje = object.toJSONString().trim();
                        byte[] bytes = obje.getBytes();
                        Charset UTF8 = Charset.forName("utf-8");
                        String sd = new String(bytes, UTF8);
                        OkSocketUtils.send(sd);
                        OkSocketUtils.sendHeartbeat(sd);
                        currency.dismiss();
                    }
                });
                currency.show();
                break;
            case R.id.ly_tousu:
                //客服，投诉等
                currency1 = new Currency(ItineraryDetailsActivity.this);
                currency1.setContent("是否拨打 0000-1234567");
                currency1.setCencle("取消");
                currency1.setConfirm("确认");
                currency1.show();
                currency1.setOnCurrencyListener(new Currency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        currency1.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        SystemUtils.call(ItineraryDetailsActivity.this, "0000-1234567");
                        currency1.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Holds the most recent dialog from the service, passenger-call and complaint branches; each
     * of those clicks replaces it.
     */
    private Currency currency1 = null;

    @Override
    public void onConnectionSuccess() {

    }

    @Override
    public void onMessage(String str) {
        try {
            // A message missing status or method makes getString throw JSONException, which is
            // caught and printed; replies for any other method are ignored.
            org.json.JSONObject jsonObject = new org.json.JSONObject(str);
            String status = jsonObject.getString("status");
            String method = jsonObject.getString("method");
            if (method.equals("driverCancel")) {
                if (status.equals("1")) {
                    ToastUtil.showShortSafe("取消成功");
                    // Every activity in MyApplication.activities is finished before the list is
                    // cleared, so the loop runs over the full list. An EventMessage with code 3
                    // and text endMain is then posted to EventBus, and speech is stopped before
                    // the new phrase is spoken.
                    for (Activity activity : MyApplication.activities) {
                        activity.finish();
                    }
                    EventBus.getDefault().post(new EventMessage(3, "endMain"));
                    MyApplication.activities.clear();
                    BaiduTtsUtils.stop();
                    BaiduTtsUtils.speak("您已出车成功");
                    finish();
                } else {
                    // Any status other than "1" only shows the failure toast and leaves this
                    // screen open.
                    ToastUtil.showShortSafe("取消失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onError(Exception error) {
    }

}
