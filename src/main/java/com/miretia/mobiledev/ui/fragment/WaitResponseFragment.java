/*
 * Counts down ten minutes while an order waits for a response, beside a time range or app time
 * read from SharedPreferences. onViewCreated schedules a Timer that sends one message per second
 * to the handler. The handler decrements minute and second and writes mm:ss into tvWaitingTime. At
 * zero it cancels the timer and, unless a cancellation was confirmed, posts an event.
 * onViewClickedd opens a confirmation dialog that can launch CancelTripActivity, and onDestroyView
 * stops the timer and releases the views.
 */
package com.miretia.mobiledev.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.passenger.CancelTripActivity;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WaitResponseFragment extends Fragment {

    Unbinder unbinder;
LinearLayout cancelLayout;
    /**
     * Static and shared across instances; created in onViewCreated, then dismissed and cleared in
     * onDestroyView.
     */
    public static Currency currency;
    TextView tvWaitingTime;
    TextView tvTime;

    private boolean isDid=false;//是否处理取消订单

    private TextView tvname;
    /**
     * Countdown state, changed by one second per handler message; 10 and 0 mean 10:00.
     */
    private int minute = 10;
    private int second = 0;
    private Timer timer;
    private TimerTask timerTask;
    private String order_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_waiting_response, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * 处理信息
     */
    private Handler handler = new Handler() {

        // Runs on the looper of the thread that built the fragment, because the Handler was made
        // with the no-argument constructor; Timer ticks reach the TextView only through it.
        @Override
        public void handleMessage(Message msg) {
            // Trace from 10:00: the first tick finds second 0 and shows 09:59; from 01:00 the next
            // tick shows 00:59; from 00:01 the next shows 00:00. The tick after that, about 600
            // seconds after the start, ends the countdown.
            if (minute == 0) {
                if (second == 0) {
                    LogUtils.e("time end");
                    if (!isDid){                                            //没有点击过取消时，超时后发送事件
                        EventBus.getDefault().post(new EventMessage(0, "main"));
                    }

                    // Cancelling the timer here stops further messages after the timeout, so the
                    // label stays at 00:00.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask = null;
                    }

                } else {
                    second--;
                    if (second >= 10) {
                        tvWaitingTime.setText("0" + minute + ":" + second);
                    } else {
                        tvWaitingTime.setText("0" + minute + ":0" + second);
                    }
                }
            } else {
                // Borrow a minute: 5:00 becomes 4:59, shown as 04:59.
                if (second == 0) {
                    second = 59;
                    minute--;
                    if (minute >= 10) {
                        tvWaitingTime.setText(minute + ":" + second);
                    } else {
                        tvWaitingTime.setText("0" + minute + ":" + second);
                    }
                } else {
                    second--;
                    if (second >= 10) {
                        if (minute >= 10) {
                            tvWaitingTime.setText(minute + ":" + second);
                        } else {
                            tvWaitingTime.setText("0" + minute + ":" + second);
                        }
                    } else {
                        try {
                            if (minute >= 10) {
                                tvWaitingTime.setText(minute + ":0" + second);
                            } else {
                                tvWaitingTime.setText("0" + minute + ":0" + second);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the flag is set, the label shows the stored start and end days joined by " - ";
        // otherwise it shows the stored AppTime string.
        if (SharedPreferencedUtils.getBoolean("isAddFrShiYu", false)) {
            String addTime1 = SharedPreferencedUtils.getString("dataStartDay", "");
            String  nextday = SharedPreferencedUtils.getString("dataEndDay", "");
            LogUtils.e(" --> addTime1 " + addTime1);
            LogUtils.e(" --> nextDay " + nextday);

            tvTime.setText(addTime1+" - "+nextday);
        } else {
            String appTime = SharedPreferencedUtils.getString("AppTime");
            tvTime.setText(appTime);
        }
        if (minute == 0 & second == 10) {
            tvWaitingTime.setText(minute + ":" + second);
        } else {
            tvWaitingTime.setText(minute + ":" + second);
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //发送一个空消息
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };
        timer = new Timer();
        // First run after a delay of 0, then every 1000 ms. The TimerTask runs on the Timer's own
        // thread, which is why it only posts a message and does not touch views.
        timer.schedule(timerTask, 0, 1000);
        currency=new Currency(getContext());
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        if (currency != null) {
            currency.dismiss();
            currency = null;
        }
        minute = -1;
        second = -1;
        isDid=false;
    }


    public void onViewClicked() {
    }

    /**
     * 取消订单等待弹窗
     */
    public void onViewClickedd() {

        // The dialog is reconfigured and gets a new listener on every click, which replaces any
        // listener set earlier.
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.setContent("是否去取消当前预约订单");
        currency.show();
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                // Set before leaving so that the handler's timeout no longer posts its event.
                isDid=true;
                Intent intent=new Intent(getContext(), CancelTripActivity.class);
                // order_id is null here if setOrderID was never called.
                intent.putExtra("order_id",order_id);
                getContext().startActivity(intent);
                EventBus.getDefault().post(new EventMessage(11, "main"));
                currency.dismiss();
            }
        });

    }

    public void setOrderID(String order_id){
        this.order_id=order_id;
    }

}
