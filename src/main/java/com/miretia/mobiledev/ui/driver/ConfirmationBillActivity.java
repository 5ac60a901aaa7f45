/*
 * Lets a driver confirm the fare at the end of a trip, choose offline or online payment, and
 * report that choice to the server over the shared socket. initGetInit reads the order id and
 * price from the intent. Depending on the stored car type, it either lets the driver type the fare
 * or fixes it to the passed price. setPay builds a needPay request from the two amount fields, and
 * onMessage handles the reply: a needPay success moves on to EndjourneyDrivActivity, status 2
 * offers a forced logout, and other statuses show the server message. The back key and back icon
 * are both disabled, so leaving normally goes through this payment flow or the logout dialog.
 */
package com.miretia.mobiledev.ui.driver;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import java.nio.charset.Charset;

import org.json.JSONException;

public class ConfirmationBillActivity extends BaseActivity implements BaseOkSocketInterface {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.et_confirMoney)
    EditText etConfirMoney;
    @BindView(R.id.et_additional)
    EditText etAdditional;
    @BindView(R.id.btn_concash)
    Button btnConcash;
    @BindView(R.id.btn_conCollectMon)
    Button btnConCollectMon;
    /**
     * Set from the intent; setPay later overwrites price with the fare plus the extra charge.
     */
    private String order_id = "";
    private String price = "";
    /**
     * Last payment mode sent: "0" offline, "1" online.
     */
    private String online = "";

    /**
     * Car type read from preferences. "2" allows a typed fare and the offline button; any other
     * value fixes the fare.
     */
    private String drCarType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_confirmationbill);
        MyApplication.activities.add(this);
        // Listed here so that the status 2 logout in onMessage can finish every driver screen,
        // this one included.
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        // Registers this screen as the receiver for socket events such as onMessage.
        OkSocketUtils.setOkSocketInterface(this);
        back.setImageResource(R.mipmap.white_back);
        // The back icon is hidden and onKeyDown swallows the back key, so there is no back
        // navigation from this screen.
        back.setVisibility(View.GONE);
        title.setText("确认订单");
        title.setTextColor(Color.WHITE);
        baseToolbar.setBackgroundColor(Color.parseColor("#2F303A"));
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);

        // The watchers are attached before initGetInit, so a prefilled price of exactly "0" is
        // cleared by the watcher, and setPay then reads the empty field as 0.
        etConfirMoney.addTextChangedListener(textWatcher);
        etAdditional.addTextChangedListener(watcher);
        initGetInit();
    }

    private void initGetInit() {
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        price = intent.getStringExtra("price");

        drCarType = SharedPreferencedUtils.getString("drCarType");
        LogUtils.e("---> drCarType  " + drCarType);
        if (drCarType.equals("2")) {
            btnConcash.setVisibility(View.VISIBLE);
        } else if (drCarType.equals("1")) {
            btnConcash.setVisibility(View.GONE);
            etConfirMoney.setText(price);
            // A null key listener stops keyboard input, so for these car types the fare stays at
            // the price passed in.
            etConfirMoney.setKeyListener(null);
        } else {
            btnConcash.setVisibility(View.GONE);
            etConfirMoney.setKeyListener(null);
            etConfirMoney.setText(price);
        }
    }

    @OnClick({R.id.back, R.id.btn_concash, R.id.btn_conCollectMon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_concash:
                // Re-registers this screen as the socket receiver before each payment request.
                OkSocketUtils.setOkSocketInterface(this);
                if (!SystemUtils.isFastDoubleClick()) {
                    //线下付款
                    setPay("0");
                }
                break;
            case R.id.btn_conCollectMon:
                OkSocketUtils.setOkSocketInterface(this);
                //线上付款
                if (!SystemUtils.isFastDoubleClick()) {
                    // For car type 2, an empty fare blocks online payment. Offline payment skips
                    // this check, and setPay then sends 0 for an empty fare.
                    if (drCarType.equals("2")) {
                        if (getText(etConfirMoney).equals("")) {
                            ToastUtil.showShortSafe("请输入金额");
                            return;
                        }
                    }
                    setPay("1");
                }
                break;
        }

    }

    public void setPay(String pay) {
        online = pay;

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("uid", SharedPreferencedUtils.getString("uid"));
        jsonObject.put("phone", SharedPreferencedUtils.getString("phone"));
        jsonObject.put("token", SharedPreferencedUtils.getString("token"));
        jsonObject.put("method", "needPay");
        JSONObject options = new JSONObject();
        options.put("order_id", order_id);
        options.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        options.put("state", "1");

        Double infare;
        Double exfare;
        try {
            // Empty fields count as 0, and any other text that Double cannot parse stops the
            // request with a prompt. Example: a fare of 45 and an extra charge of 5 give 45.0 and
            // 5.0.
            infare = Double.valueOf(getText(etConfirMoney).equals("") ? "0" : getText(etConfirMoney));
            exfare = Double.valueOf(getText(etAdditional).equals("") ? "0" : getText(etAdditional));
        } catch (NumberFormatException e) {
            ToastUtil.showShortSafe("请输入金额");
            return;
        }

        // Continuing the example, price becomes "50.0" and is stored under isPrice, while the
        // request carries price "45.0" and extra_price "5" as typed.
        price = String.valueOf(infare + exfare);
        options.put("price", String.valueOf(infare));
        SharedPreferencedUtils.setString("isPrice", price);

        options.put("online", pay);
        options.put("extra_price", getText(etAdditional).equals("") ? "0" : getText(etAdditional));
        jsonObject.put("options", options);

        // The JSON text is trimmed, re-decoded as UTF-8, then handed to both send and
        // sendHeartbeat.
        String addressToserve = new String(jsonObject.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
        OkSocketUtils.send(addressToserve);
        OkSocketUtils.sendHeartbeat(addressToserve);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Connection events are not acted on here; only onMessage does any work.
     */
    @Override
    public void onConnectionSuccess() {

    }

    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onMessage(String reason) {
        String method;
        try {
            // Parse errors, including a missing status, msg, method or data key, are caught below
            // and only printed, so the screen stays as it is.
            org.json.JSONObject jsonObject = new org.json.JSONObject(reason);
            String status = jsonObject.getString("status");
            if (status.equals("1")) {
                jsonObject.getString("msg");
                method = jsonObject.getString("method");
                String data = jsonObject.getString("data");
                org.json.JSONObject jsonObject1 = new org.json.JSONObject(data);
                // Replies for other methods are ignored. The order_id and online read next are
                // locals taken from the reply and shadow the fields, so routing follows what the
                // server sends back.
                if (method.equals("needPay")) {
                    OkSocketUtils.stopHeartbeat();
                    String order_id = jsonObject1.getString("order_id");
                    String state = jsonObject1.getString("state");
                    String online = jsonObject1.getString("online");
                    // Online payment: after the needPay heartbeat is stopped, a waitingForMoney
                    // request goes to sendHeartbeat. The end-of-trip screen then gets isOnLine and
                    // drCarType.
                    if ("1".equals(online)) {
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("uid", SharedPreferencedUtils.getString("uid"));
                        jsonObject2.put("phone", SharedPreferencedUtils.getString("phone"));
                        jsonObject2.put("token", SharedPreferencedUtils.getString("token"));
                        jsonObject2.put("method", "waitingForMoney");
                        JSONObject objectw = new JSONObject();
                        objectw.put("order_id", order_id);
                        objectw.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                        jsonObject2.put("options", objectw);
                        String addressToserve = new String(jsonObject2.toJSONString().getBytes(), Charset.forName("utf-8"));
                        OkSocketUtils.sendHeartbeat(addressToserve);

                        Bundle bundle = new Bundle();
                        bundle.putString("isOnLine", online);
                        bundle.putString("drCarType", drCarType);
                        intentActivity(ConfirmationBillActivity.this, EndjourneyDrivActivity.class, bundle);
                    } else {
                        // Offline payment moves on only when the reply's state is "1"; otherwise
                        // nothing happens and the driver stays here.
                        if (state.equals("1")) {
                            OkSocketUtils.stopHeartbeat();
                            Bundle bundle = new Bundle();
                            bundle.putString("isOnLine", online);
                            bundle.putString("drCarType", drCarType);
                            intentActivity(ConfirmationBillActivity.this, EndjourneyDrivActivity.class, bundle);
                        }
                    }
                }
            } else if (status.equals("2")) {
                SingleCurrency singleCurrency = new SingleCurrency(this);
                String msg = jsonObject.getString("msg");
                singleCurrency.setContent(msg);
                singleCurrency.setConfirm("知道了");
                singleCurrency.show();
                singleCurrency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
                    @Override
                    public void setOnQx() {
                        singleCurrency.dismiss();
                    }

                    @Override
                    public void setOnQr() {
                        singleCurrency.dismiss();
                        SystemUtils.cleanInternalSP(MyApplication.appContext);
                        SharedPreferencedUtils.setBoolean("isUserDriver", false);
                        SharedPreferencedUtils.setBoolean("log_status", false);
                        for (int i = 0; i < MyApplication.driverActivlist.size(); i++) {
                            MyApplication.driverActivlist.get(i).finish();
                        }
                        OkSocketUtils.stopSocket();
                        Intent intent = new Intent(ConfirmationBillActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                String msg = jsonObject.getString("msg");
                ToastUtil.showShortSafe(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the driver cannot dismiss the bill with it while payment is
        // pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //EditText  textWatcher 带监听
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty fare shows smaller text and the default button background; any text
            // switches to larger text and the orange background.
            if (etConfirMoney.getText().length() == 0) {
                etConfirMoney.setTextSize(16);
                btnConCollectMon.setBackgroundResource(R.drawable.btn_defualt_bg);

            } else {
                etConfirMoney.setTextSize(24);
                btnConCollectMon.setBackgroundResource(R.drawable.btn_orange_bg);
                //过滤首位0
                if (!TextUtils.isEmpty(etConfirMoney.getText())) {
                    String infare = getText(etConfirMoney);
                    // Only the exact text "0" is cleared. Typing 0 first empties the field, which
                    // runs this watcher again with empty text, while "10" or "0.5" are kept.
                    if (infare.equals("0")) {
                        etConfirMoney.setText("");
                    }
                }
            }
        }
    };

    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //过滤首位0
            if (!TextUtils.isEmpty(etAdditional.getText())) {
                String exfare = getText(etAdditional);
                if (exfare.equals("0")) {
                    etAdditional.setText("");
                }
            }
        }
    };

}
