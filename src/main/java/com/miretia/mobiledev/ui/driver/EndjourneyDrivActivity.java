/*
 * Shows a driver the end of a trip with the fare and payment state, then lets the driver return to
 * listening for orders. onCreate reads two extras, sets the fare text, and either marks the trip
 * paid at once or registers this activity as the socket listener and waits. onMessage moves to the
 * paid state when a waitingForMoney reply reports state "1", which reveals the button bound to
 * onViewClicked. That handler finishes every activity in MyApplication.activities, which this
 * screen joined in onCreate, and posts an event for the home screen. The back key is swallowed, so
 * that button is the only way out.
 */
package com.miretia.mobiledev.ui.driver;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The driver's end of the trip. "isOnLine" "1" waits for the passenger's payment, which the server
 * reports in the answer to the waitingForMoney heartbeat (data.state "1"); cash is done at once.
 * Then "继续听单" closes the trip screens and the home screen listens for orders again.
 */
public class EndjourneyDrivActivity extends BaseActivity implements BaseOkSocketInterface {

    /**
     * Set by ButterKnife.bind in onCreate; none can be used before that call.
     */
    TextView title;
    TextView tvEndMoney;
    TextView tvEndUnit;
    TextView tvEndState;
    Button btnEndListen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_endjourneydriv);
        // Joining this list is what lets onViewClicked finish this screen together with the rest
        // of the trip screens.
        MyApplication.activities.add(this);
        MyApplication.driverActivlist.add(this);
        // Must come before any use of the view fields below, which stay null until it runs.
        ButterKnife.bind(this);
        title.setText("行程结束");
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);

        // Both extras must be present, since the equals calls below dereference them.
        Bundle bundle = getIntent().getExtras();
        String isOnLine = bundle.getString("isOnLine");
        String drCarType = bundle.getString("drCarType");
        // As in the passenger's order details, only a taxi is paid in cash.
        if (drCarType.equals("2") && isOnLine.equals("0")) {
            tvEndMoney.setText("现金收款");
            tvEndUnit.setVisibility(View.GONE);
        } else {
            // The stored price must parse as a number; for example "12.5" is shown as "12.50".
            tvEndMoney.setText(String.format("%.2f", Double.valueOf(SharedPreferencedUtils.getString("isPrice"))));
        }
        if (isOnLine.equals("1")) {
            tvEndState.setText("等待乘客支付");
            // Only in this branch does the activity receive socket messages, so onMessage has
            // effect only while waiting for payment.
            OkSocketUtils.setOkSocketInterface(this);
        } else {
            // Any isOnLine other than "1" is treated as paid at once.
            setPaid();
        }
    }

    /**
     * Shared by both paths; the listen button becomes reachable only once payment is done.
     */
    private void setPaid() {
        tvEndState.setText("收款成功");
        btnEndListen.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the bound button; it finishes all registered activities, this one included.
     */
    public void onViewClicked() {
        for (Activity activity : MyApplication.activities) {
            activity.finish();
        }
        // Cleared after the loop, not inside it, so the list is not modified while being iterated.
        MyApplication.activities.clear();
        // The home screen is expected to pick up key 3 with "endMain" and resume listening.
        EventBus.getDefault().post(new EventMessage(3, "endMain"));
    }

    @Override
    public void onMessage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A reply whose status is not "1" shows its msg and is otherwise ignored, whatever its
            // method.
            if (!jsonObject.getString("status").equals("1")) {
                ToastUtil.showShortSafe(jsonObject.getString("msg"));
            } else if (jsonObject.getString("method").equals("waitingForMoney")) {
                // Reading data as a string and parsing it again works whether the server sent a
                // nested object or JSON text.
                JSONObject data = new JSONObject(jsonObject.getString("data"));
                if (data.getString("state").equals("1")) {
                    // The heartbeat is stopped before showing the paid state, so no further polls
                    // are sent once payment is seen.
                    OkSocketUtils.stopHeartbeat();
                    setPaid();
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged; the screen keeps waiting.
            e.printStackTrace();
        }
    }

    /**
     * Connection events need no action here; only onMessage drives this screen.
     */
    @Override
    public void onConnectionSuccess() {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the driver cannot leave before the trip screens are closed
        // through onViewClicked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
}
