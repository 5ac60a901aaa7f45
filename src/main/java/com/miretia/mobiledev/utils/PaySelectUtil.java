/*
 * Starts a payment for an order and reports the outcome to a SelectPayListener. setSelectPay posts
 * the order to the server and then, depending on the pay argument, hands the returned data to one
 * of four places: the WeChat SDK, the Alipay SDK on a worker thread, a balance callback, or
 * AbcPayActivity. Alipay results come back through mHandler. WeChat and abc results arrive as
 * PayEventMessage events through EventBus, which is why the constructor registers the instance and
 * unregister must be called later. A loading dialog is shown from the start of the request until
 * success or error.
 */
package com.miretia.mobiledev.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.miretia.mobiledev.model.PayEventMessage;
import com.miretia.mobiledev.ui.dialog.LoadingDialog;
import com.miretia.mobiledev.ui.passenger.AbcPayActivity;
import com.miretia.mobiledev.widget.PayResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaySelectUtil {

    /**
     * The Alipay path casts this to Activity for PayTask, so that path needs an Activity here; the
     * other paths accept any Context.
     */
    private Context mContext;
    private SelectPayListener selectPayListener;
    private final LoadingDialog loadingDialog;
    /**
     * Message code that mHandler matches to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Registers on the default EventBus so onMessageEvent receives pay results until unregister.
     * mHandler binds to the constructing thread's Looper, so construct this on a thread that has
     * one, such as the main thread.
     */
    public PaySelectUtil(Context context, SelectPayListener selectPayListener) {
        mContext = context;
        this.selectPayListener = selectPayListener;
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(mContext);
    }

    /**
     * pay selects the channel: wx, ali, YUe or abc. Any other value still sends the request but
     * takes no action on success. The remaining arguments go to server fields whose names differ
     * from the parameter names, for example idcar becomes paytype and id_numer becomes money, so
     * follow the params calls below when changing them.
     */
    public void setSelectPay(String pay, String useid, String uid, String u1, String idcar, String id_numer, String hhr, String hhr_phone, String hhr_license, String hhrs, String hhrsgs, String hhrs_lat, String hhrs_lng, String bj_bnh, String kj_bnh) {

        // Without a network the method returns before the loading dialog is shown, so there is
        // nothing to dismiss.
        if (!NetworkUtils.isAvailable(mContext)) {
            ToastUtil.showShortSafe("当前无网络,请检查网络后重试");
            return;
        }

        PostRequest<String> request = OkGo.<String>post("https://api.travel-service.example/home/payment/PayOrder")
                .params("uid", uid)
                .params("phone", u1)
                .params("userid", useid)
                .params("paytype", idcar)
                .params("money", id_numer)
                .params("subject", hhr)
                .params("body", hhr_phone)
                .params("orderId", hhr_license)
                .params("type", hhrs)
                .params("driver_id", hhrs_lat)
                .params("order_now", hhrs_lng)
                .params("discount_id", bj_bnh)
                .params("travel_card_pay_id", kj_bnh);
        LogUtils.e("*--->  支付参数 " + request.getParams().toString());

        // OkGo calls onStart before sending and then onSuccess or onError, so the dialog is shown
        // in the first and dismissed in both of the others.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // Dismissed before parsing, so a JSONException cannot leave the dialog on screen.
                loadingDialog.onDismiss();
                LogUtils.e("支付回调: " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // status "1" means the server accepted the order. Any missing key throws
                    // JSONException, which is printed and shown as a toast; no listener is called.
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    if (status.equals("1")) {
                        if (pay.equals("wx")) {
                            // For wx, data is a JSON string that holds the seven fields PayReq
                            // needs. sendReq only launches the payment; its result arrives later
                            // as a pay event in onMessageEvent.
                            String wx_Data = jsonObject.getString("data");
                            JSONObject wx_json = new JSONObject(wx_Data);

                            IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, null);
                            wxapi.registerApp("YOUR_WX_APP_ID");

                            PayReq payReq = new PayReq();
                            payReq.prepayId = wx_json.getString("prepayid");
                            payReq.appId = wx_json.getString("appid");
                            payReq.partnerId = wx_json.getString("partnerid");
                            payReq.packageValue = wx_json.getString("package");
                            payReq.nonceStr = wx_json.getString("noncestr");
                            payReq.timeStamp = wx_json.getString("timestamp");
                            payReq.sign = wx_json.getString("sign");
                            wxapi.sendReq(payReq);
                        } else if (pay.equals("ali")) {
                            String ali_Data = jsonObject.getString("data");
                            // Stored in a field because payRunnable reads it. payV2 blocks until
                            // the Alipay flow ends, so it runs on a new thread rather than here.
                            orderInfo = ali_Data;// 订单信息
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (pay.equals("YUe")) {
                            // Balance payment needs no further SDK step, so the server result goes
                            // straight to the listener as status 1 with the server's msg.
                            selectPayListener.onBalancePayment("1", msg);
                        } else if (pay.equals("abc")) {
                            String abc_Data = jsonObject.getString("data");
                            JSONObject abc_json = new JSONObject(abc_Data);
                            Intent intent = new Intent(mContext, AbcPayActivity.class);
                            intent.putExtra("token", abc_json.getString("token"));
                            intent.putExtra("url", abc_json.getString("url"));
                            // NEW_TASK lets the activity start even when mContext is not an
                            // Activity. The abc outcome comes back later as an abc event.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }

                    } else {
                        //余额支付失败
                        if (pay.equals("YUe")) {
                            // Only the balance path reports a server-side failure. For the other
                            // channels a status other than 1 only dismisses the dialog.
                            selectPayListener.onBalancePayment("0", msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showShortSafe("支付失败,请稍后重试");
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                loadingDialog.onShow();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Shows the response message followed by the response code.
                ToastUtil.showShortSafe(response.message() + " " + response.code());
                loadingDialog.onDismiss();
            }
        });
    }

    /**
     * Written by the ali branch of onSuccess just before payRunnable starts. A null or empty value
     * makes the runnable return without paying.
     */
    private String orderInfo;
    private Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            if (orderInfo != null && !orderInfo.equals("")) {
                // The cast requires mContext to be an Activity; passing true to payV2 asks the SDK
                // to show its own loading indicator.
                PayTask alipay = new PayTask((Activity) mContext);
            /* 调用支付接口 */
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                Intent intent = new Intent();
                // Hands the result map to mHandler, so the listener callback runs on the handler's
                // thread rather than on the worker thread.
                mHandler.sendMessage(msg);
            }
        }
    };

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    // Status 9000 becomes listener status 1; any other result code becomes 2.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (selectPayListener != null)
                            selectPayListener.setALIStatus("1");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (selectPayListener != null)
                            selectPayListener.setALIStatus("2");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * POSTING runs this on whichever thread posts the event, so the listener callbacks below are
     * not moved to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(PayEventMessage event) {
        // For pay events the message must be an Integer, or the cast throws ClassCastException. A
        // value of 1 maps to wx status 1, -2 to 2 and -1 to 3; any other value is ignored.
        if ("pay".equals(event.getKey())) {
            if (((Integer) event.getMessage()) == 1) {
                if (selectPayListener != null)
                    selectPayListener.setWxStatus("1");
            }
            if (((Integer) event.getMessage()) == -2) {
                if (selectPayListener != null)
                    selectPayListener.setWxStatus("2");
            }
            if (((Integer) event.getMessage()) == -1) {
                if (selectPayListener != null)
                    selectPayListener.setWxStatus("3");
            }
        }

        // For abc events only message 1 triggers onAbcPayment; other values produce no callback.
        if ("abc".equals(event.getKey())) {
            if (((Integer) event.getMessage()) == 1) {
                if (selectPayListener != null)
                    selectPayListener.onAbcPayment();
            }
        }
    }

    /** Stops the pay results; the screen that made this helper calls it when it is destroyed. */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Results arrive as string codes: setWxStatus gets 1, 2 or 3, setALIStatus gets 1 or 2, and
     * onBalancePayment gets 1 or 0 together with the server's msg.
     */
    public interface SelectPayListener {
        void setWxStatus(String ststus);

        void setALIStatus(String ststus);

        void onBalancePayment(String ststus, String msg);

        void onAbcPayment();
    }

}
