/*
 * Runs the driver's home screen: it shows the driver's income, order count, scores and notices,
 * switches on-duty state through the presenter, and while on duty listens on the socket for
 * dispatched orders, reads them aloud and shows them in a dialog for acceptance. Going on duty
 * sends a listenOrder request, which also becomes the heartbeat payload. A listenOrder push fills
 * the order fields and the dialog, accepting sends getOrder, and the server's getOrder reply
 * either opens the trip screen or resumes listening. A location client keeps driverAddress
 * current, and a trace client records the track, storing start flags in application.trackConf.
 * EventBus messages keyed endMain and onPause/onResume switch these states from outside.
 */
package com.miretia.mobiledev.ui.driver;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.server.MyKeepLiveService;
import com.miretia.mobiledev.server.ScreenListener;
import com.miretia.mobiledev.server.TrackReceiver;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.adapter.DriversHomeAdapter;
import com.miretia.mobiledev.ui.bean.HomeDriverBean;
import com.miretia.mobiledev.ui.dialog.DistributeLeafletsDialog;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.passenger.CustomerServiceActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.ui.passenger.OnLineTimeDriver;
import com.miretia.mobiledev.ui.passenger.ShareDriverActivity;
import com.miretia.mobiledev.ui.passenger.StartPageActivity;
import com.miretia.mobiledev.ui.passenger.WebDetailsActivity;
import com.miretia.mobiledev.ui.presenter.DriversHomePresenter;
import com.miretia.mobiledev.ui.view.DriversHomeView;
import com.miretia.mobiledev.utils.BaiduTtsUtils;
import com.miretia.mobiledev.utils.DateUtil;
import com.miretia.mobiledev.utils.DividerGridItemDecoration;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.NotificationUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.TimeOnLineUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 司机主界面
 */
public class DriversHomeActivity extends BaseActivity<DriversHomePresenter> implements DriversHomeView, BaseOkSocketInterface, ScreenListener.ScreenStateListener{

    /**
     * Views and containers used by onViewClicked and the state handlers; the on-duty button and
     * the listening panel are shown one at a time.
     */
    Button btnOutCar;
    ImageView ivDriverInformation;
    ImageView ivTask;
    ImageView ivDriverOrder;
    LinearLayout lyDriverSwitch;
    ImageView ivMode;
    ImageView ivDriverUpcar;
    LinearLayout lyOnlineTime;
    TextView tvOnlineTime;
    LinearLayout customerDriverService;
    ImageView ivDriverGif;
    RelativeLayout rlHomeListens;
    DrawerLayout drDrawer;
    LinearLayout myDriverInfo;
    LinearLayout myDriverCar;
    LinearLayout myDriverWallet;
    LinearLayout myDriverOrder;
    LinearLayout lyRecDriver;
    RecyclerView driverRv;
    LinearLayout driverStartDraw;
    RelativeLayout relativeLayout;
    TextView tvDrivBranch;
    TextView tvDrivName;
    TextView tvMoney;
    TextView tvServicePoints;
    TextView tvSingleQuantity;
    /**
     * Order dialog, reused for every pushed order; it is non-cancelable and set to null in
     * onDestroy.
     */
    private DistributeLeafletsDialog dialog = null;
    LinearLayout myDriverOrder2;
    LinearLayout setDriver;
    /**
     * Id of the order currently offered, sent as order_id by getOrder and cleared by onSetEmpty.
     */
    private String ListenId = "";
    //实时\预约
    private String oi_is_now = "1";
    private Intent intent;
    private String userPhone = "";
    /**
     * Commute-group id, added to the getOrder request only when type is "group".
     */
    private String group_id = "";
    private String grade = "";
    /**
     * True between onPause and onResume; while true, onMessage drops every socket message.
     */
    private boolean isListenOrder = false;
    /**
     * True for reservation orders, so the result speech says the order was grabbed or taken by
     * another driver rather than dispatched or cancelled.
     */
    private boolean isSnatch = false;
    //位置相关
    private String oi_startaddress = "";
    private String oi_endaddress = "";
    private String oi_start_logandlat = "";
    private String oi_end_logandlat = "";
    private String oi_cartype = "";
    private String type = "";
    /**
     * Last order accepted from a listenOrder push; getOrder reads its "type" field.
     */
    private JSONObject dataOne = null;
    private LocationClientOption locationOption;
    private MyLocationListener myLocationListener;
    private LocationClient locationClient = null;
    /**
     * Latest fix as "latitude,longitude", written by MyLocationListener and sent as
     * oi_driveraddress when accepting an order; it stays empty until the first fix arrives.
     */
    private String driverAddress = "";
    /**
     * Set by setOutCar and cleared by setCollectCar; event 3 uses it to avoid going on duty twice.
     */
    private boolean isOutCar = false;
    private Intent innerIntent = null;
    /**
     * Driver phone reloaded in onResume; the trace callbacks use it to rebuild the trace after
     * certain status codes.
     */
    private String phone = "";
    private PowerManager powerManager = null;
    /**
     * Partial wake lock created once in registerReceiver, handed to TrackReceiver and released in
     * onDestroy.
     */
    private PowerManager.WakeLock wakeLock = null;
    private TrackReceiver trackReceiver = null;
    private MyApplication application = null;
    private NotificationManager manager;

    /**
     * Trace built by the latest initTrajectory call; onStopTrajectory stops this one.
     */
    private Trace mTrace;
    //轨迹服务客户端
    private LBSTraceClient mTraceClient;

    // 轨迹服务监听器
    OnTraceListener mTraceListener = new OnTraceListener() {

        // 绑定服务回调接口
        @Override
        public void onBindServiceCallback(int status, String message) {
            // Only logs; binding results do not change state.
            LogUtils.e("socket_and_yingyan==>-------> onBindServiceCallback" + message.toString());
        }

        // 开启服务回调接口
        @Override
        public void onStartTraceCallback(int status, String message) {
            LogUtils.e("socket_and_yingyan==>------->yingyan onStartTraceCallback status  " + status + message.toString());
            // Status 1006 and status 0 both show the notification with the status as the first
            // argument and 0 as the second.
            if (status == 1006) {
                NotificationUtils.getInstance(DriversHomeActivity.this).onShowNotification(status, 0);
            }

            if (status == 0) {
                NotificationUtils.getInstance(DriversHomeActivity.this).onShowNotification(status, 0);
            }

            // Status 0 and every status of 10003 or above mark the trace as started and register
            // the screen/GPS receiver. registerReceiver returns early if the application flag is
            // already set, so repeated callbacks register once.
            if (status == 0 || 10003 <= status) {

                SharedPreferences.Editor editor = application.trackConf.edit();
                editor.putBoolean("is_trace_started", true);
                editor.apply();

                registerReceiver();
            }
        }

        // 停止服务回调接口
        @Override
        public void onStopTraceCallback(int status, String message) {
            LogUtils.e("socket_and_yingyan==>-------> onStopTraceCallback status  " + status + message.toString());

            // On status 0 the notification with id 2 is cancelled, but only when a
            // NotificationManager has been assigned to manager.
            if (status == 0 && manager != null) {
                manager.cancel(2);
            }
            // For status 10004 the trace is rebuilt with the stored phone; with an empty phone
            // nothing is restarted.
            if (status == 10004){
                if (!StringUtils.isEmpty(phone)){
                    initTrajectory(phone);
                }
            }

            // Status 0 or 11004 clears both started flags and unregisters the receiver, undoing
            // what the start callbacks stored.
            if (status == 0 || 11004 == status) {

                SharedPreferences.Editor editor = application.trackConf.edit();
                editor.remove("is_trace_started");
                editor.remove("is_gather_started");
                editor.apply();

                unregisterPowerReceiver();
            }

        }

        // 开启采集回调接口
        @Override
        public void onStartGatherCallback(int status, String message) {
            LogUtils.e("socket_and_yingyan==>-------> onStartGatherCallback status  " + status + message.toString());

            // Status 12002 rebuilds the trace through initTrajectory, which starts both the trace
            // and gathering again, provided the phone is known.
            if (status == 12002) {
                if (!StringUtils.isEmpty(phone)){
                    initTrajectory(phone);
                }

            }

            // Status 0 and 12003 show the notification with 0 first and the status second, the
            // reverse of the trace-start case.
            if (status == 0) {
                NotificationUtils.getInstance(DriversHomeActivity.this).onShowNotification(0, status);
            }
            if (status == 12003){
                NotificationUtils.getInstance(DriversHomeActivity.this).onShowNotification(0, status);
            }

            // The gather flag is stored for the same two statuses that show the notification.
            if (status == 0 || 12003 == status) {

                SharedPreferences.Editor editor = application.trackConf.edit();
                editor.putBoolean("is_gather_started", true);
                editor.apply();
            }

        }

        // 停止采集回调
        @Override
        public void onStopGatherCallback(int status, String message) {
            LogUtils.e("socket_and_yingyan==>-------> onStopGatherCallback status  " + status + message.toString());

            // Same cancellation as after stopping the trace: notification id 2, only on status 0
            // and only when manager is set.
            if (status == 0 && manager != null) {
                manager.cancel(2);
            }

            // Status 0 or 13003 removes only the gather flag; the trace flag is left for
            // onStopTraceCallback.
            if (status == 0 || 13003 == status) {

                SharedPreferences.Editor editor = application.trackConf.edit();
                editor.remove("is_gather_started");
                editor.apply();

            }

        }

        // 推送回调
        @Override
        public void onPushCallback(byte messageNo, PushMessage message) {
            // Pushed trace messages are logged and otherwise ignored.
            LogUtils.e("socket_and_yingyan==>-------> onPushCallback" + message.toString());


        }

        // Only logs the status and message.
        @Override
        public void onInitBOSCallback(int i, String s) {
            LogUtils.e("socket_and_yingyan==>-------> onInitBOSCallback  "+i+" <--> "+s);

        }
    };



    //两次按返回键退出的间隔
    private int OUT_TIME = 2000;
    private long exitTime = 0;

    /**
     * Returns a new presenter bound to this activity as both context and view; every later
     * setPresenter() call builds another one.
     */
    @Override
    protected DriversHomePresenter setPresenter() {
        return new DriversHomePresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // killTag comes from BaseActivity and is cleared before the layout is set.
        super.onCreate(savedInstanceState);

        killTag = false;
        setContentView(R.layout.ac_homedriver);

        // Registering here lets the status "2" logout path in onMessage finish every driver
        // screen, this one included.
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        // Marks the app as being in driver mode; event 11 and the status "2" logout path set it
        // back to false.
        SharedPreferencedUtils.setBoolean("isUserDriver", true);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#2F303A"),0);
        // EventBus registration pairs with the unregister in onDestroy; the socket callback is set
        // here and again in onResume because another screen may have taken it.
        EventBus.getDefault().register(this);
        OkSocketUtils.setOkSocketInterface(this);
        dialog = new DistributeLeafletsDialog(this);
        dialog.setCancelable(false);
        // application must be set before onStartService, because the trace callbacks started there
        // read application.trackConf and the receiver flag.
        application = (MyApplication)getApplication();
        startService(new Intent(this,MyKeepLiveService.class));
        // Trace start happens before the list, power, GPS and speech setup, using the phone stored
        // in preferences.
        onStartService();
        initRvBase();
        setPowerService();
        setOpenGps();
        // Speech is initialised here and again after RECORD_AUDIO is granted in
        // onRequestPermissionsResult.
        BaiduTtsUtils.init(this);

        initBaiduTTs();

        startLocationListener();
        HttpParams params = new HttpParams();
        params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        try {
            // Asks the server for the driver's current order. Any exception thrown while building
            // the presenter or the request opens the start page with FLAG_ACTIVITY_NO_HISTORY, so
            // that page does not stay in the back stack.
            setPresenter().setNowOrder(params);
        }catch (Exception e){
            e.printStackTrace();
            Intent startIntent = new Intent(this, StartPageActivity.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(startIntent);
        }
        // The online-time helper calls back with a formatted time that is written into
        // tvOnlineTime; onDestroy removes this callback.
        TimeOnLineUtils.getInstance().setTimeBack(new TimeOnLineUtils.TimeBack() {
            @Override
            public void onFormatHMS(String format) {
                tvOnlineTime.setText(format);
            }
        });

    }
    @OnClick({R.id.ivDriver_information, R.id.ivDriver_order, R.id.myDriver_info, R.id.myDriver_car, R.id.myDriver_wallet,R.id.ly_rec_driver,
            R.id.myDriver_order, R.id.myDriver_order2,R.id.setDriver,R.id.lyDriver_switch,R.id.iv_mode,R.id.customerDriver_service,R.id.ly_online_time,
            R.id.btn_outCar,R.id.iv_driverUpcar})
    public void onViewClicked(View view) {
        // A fresh bundle per click carries extras only for the driver-info screen (grade) and
        // customer service (isColor).
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivDriver_information:
                drDrawer.openDrawer(Gravity.LEFT);
                break;
            case R.id.ivDriver_order:
                intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("isColor","2");
                intent.putExtra("web_uri","http://api.ridehail.example/web/user_agreement/index?name=task_driver");
                startActivity(intent);
                break;
            case R.id.myDriver_info:
                bundle.putString("grade",grade);
                intentActivity(this, DriverInformationActivity.class,bundle);
                break;
            case R.id.myDriver_car:
                startActivity(new Intent(DriversHomeActivity.this, VehicleInformationActivity.class));
                break;
            case R.id.myDriver_wallet:
                startActivity(new Intent(DriversHomeActivity.this, WalletDriverActivity.class));
                break;
            case R.id.ly_rec_driver:
                intentActivity(this,ShareDriverActivity.class,null);
                break;
            case R.id.lyDriver_switch:
                // Switching to passenger mode stops the socket first, so no further order pushes
                // reach this screen, then replaces it with MainActivity.
                OkSocketUtils.stopSocket();
                if (drDrawer.isDrawerOpen(Gravity.START)){
                    drDrawer.closeDrawer(Gravity.START);
                }
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.myDriver_order:
                startActivity(new Intent(DriversHomeActivity.this, OrderDriverActivity.class));      //订单
                break;
            case R.id.customerDriver_service:
                bundle.putString("isColor","2");
                intentActivity(this, CustomerServiceActivity.class,bundle);       //客服
                break;
            case R.id.ly_online_time:
                intentActivity(this,OnLineTimeDriver.class,null);       //在线时间
                break;
            case R.id.iv_mode:
                startActivity(new Intent(this, ModeSetActivity.class));     //语音播报
                break;
            case R.id.myDriver_order2:
                startActivity(new Intent(this, CjOrderDriverActivity.class));     //通勤车订单
                break;
            case R.id.setDriver:
                startActivity(new Intent(DriversHomeActivity.this, SetUpDriverActivity.class));     //设置
                break;
            case R.id.btn_outCar:
                // Going on duty: the presenter answers through getOutCar with status "2".
                setOutCar();
                break;
            case R.id.iv_driverUpcar:
                // Going off duty: the status "1" passed here makes getOutCar show the on-duty
                // button and stop the timers.
                setCollectCar("1");
                break;

        }
    }

    /**
     * EventBus 接收
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventMessage eventMessage) {
        // Only endMain messages are handled. The payload is cast to int: 1 stops the heartbeat and
        // shows the on-duty button, 2 shows the listening panel, 3 goes on duty if needed and
        // resumes listening, 5 accepts the shown order, 11 clears the login flags and closes the
        // screen, and 12 stops the repeating speech. Value 4 does nothing.
        if (eventMessage.getKey().equals("endMain")) {
            LogUtils.e("  -- 》  " + eventMessage.getMessage());
            if ((int) eventMessage.getMessage() == 1) {
                OkSocketUtils.stopHeartbeat();
                rlHomeListens.setVisibility(View.GONE);
                btnOutCar.setVisibility(View.VISIBLE);
            }
            if ((int) eventMessage.getMessage() == 2) {
                // The socket callback is re-attached before the listening panel is shown, as
                // another screen may have replaced it.
                OkSocketUtils.setOkSocketInterface(this);
                rlHomeListens.setVisibility(View.VISIBLE);
                btnOutCar.setVisibility(View.GONE);
                RequestOptions options = new RequestOptions();
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                // Glide is not started once the activity is finishing.
                if (!isFinishing()){
                    Glide.with(this).asDrawable().load(R.drawable.listens_driver).apply(options).into(ivDriverGif);
                }
            }
            if ((int) eventMessage.getMessage() == 3) {
                OkSocketUtils.setOkSocketInterface(this);
                // setOutCar is sent only when not already on duty; the listenOrder request and the
                // five-minute speech are started in both cases.
                if (!isOutCar){
                    setOutCar();
                }
                setOutCarListen();
                onStartVoiceTips();
            }

            if ((int) eventMessage.getMessage() == 4) {

            }
            if ((int) eventMessage.getMessage() == 5) {
                // Accepts the order held in dataOne through the same path as the dialog button.
                getOrder(dataOne,dialog);
            }
            if ((int) eventMessage.getMessage() == 11) {
                SharedPreferencedUtils.setBoolean("isUserDriver", false);
                SharedPreferencedUtils.setBoolean("log_status", false);
                finish();

            }
            if ((int) eventMessage.getMessage() == 12) {
                onStopVoiceTips();
            }
        }

    }

    @Override
    public void onConnectionSuccess() {
        // The online-time counter runs only while the socket is connected; onDisconnect stops it.
        TimeOnLineUtils.getInstance().start();
    }

    @Override
    public void onMessage(String text) {
        // Messages arriving while the screen is paused are dropped, not queued.
        if (!isListenOrder) {
            try {
                JSONObject jsonObject = new JSONObject(text);
                String aStatus = jsonObject.getString("status");
                // Status "1" carries a method and a data string. listenOrder offers an order and
                // getOrder reports the result of accepting one. Status "2" shows the server's
                // message, and confirming it logs the driver out.
                if (aStatus.equals("1")){
                    String aMethod = jsonObject.getString("method");
                    String aDataStr = jsonObject.getString("data");
                    if (aMethod.equals("listenOrder")) {
                        // The heartbeat is stopped as soon as an order is offered, so the
                        // listenOrder request is not repeated while the driver decides.
                        OkSocketUtils.stopHeartbeat();
                        // dataOne and the fields below are replaced only when no dialog is
                        // showing, so they keep the order the dialog displays.
                        JSONObject aData = new JSONObject(aDataStr);
                        if (!dialog.isShowing()) {
                            dataOne = aData;
                            // Any speech still playing is cut off before the new order is
                            // announced.
                            BaiduTtsUtils.stop();
                            oi_startaddress = dataOne.getString("oi_startaddress");
                            oi_endaddress = dataOne.getString("oi_endaddress");
                            oi_start_logandlat = dataOne.getString("oi_start_logandlat");
                            oi_end_logandlat = dataOne.getString("oi_end_logandlat");
                            oi_is_now = dataOne.getString("oi_is_now");
                            oi_cartype = dataOne.getString("oi_cartype");
                            type = dataOne.getString("type");
                            String day = dataOne.getString("day");
                            // oi_group_id is read for group orders but not stored; group_id below
                            // is what getOrder sends.
                            if (type.equals("group")) {
                                String oi_group_id = dataOne.getString("oi_group_id");
                            }
                            group_id = dataOne.getString("group_id");                           //通勤单的id 两次接单时用到
                            ListenId = dataOne.getString("id");
                            userPhone = dataOne.getString("user_phone");
                            String dateTime = dataOne.getString("oi_reservationtime");
                            // oi_reservationtime is in seconds and is multiplied by 1000 to get
                            // milliseconds, for reservations only. For example, 1000 becomes 1000000.
                            String resTime = oi_is_now.equals("1") ? "" : DateUtil.getDateToString(Long.valueOf(dateTime) * 1000, "MM月dd日 HH:mm");
                            if (oi_is_now.equals("1")) {                           //实时订单
                                isSnatch = false;
                                // Real-time orders are announced with their start and end
                                // addresses; reservations include the departure time, and group
                                // orders include the date range.
                                BaiduTtsUtils.speak("实时派单，从" + oi_startaddress + "到" + oi_endaddress);
                            } else {
                                isSnatch = true;
                                if (type.equals("single")) {                          //单次预约
                                    BaiduTtsUtils.speak("预约抢单" + resTime + "出发,从" + oi_startaddress + "到" + oi_endaddress);
                                } else if (type.equals("group")) {                   //通勤单
                                    // Example: with day "3" and a start on the 5th, the announced
                                    // range runs from the 5th to the 7th, because getNextDay adds
                                    // day - 1 days.
                                    BaiduTtsUtils.speak("多单预约,从" + DateUtil.getDateToString(Long.valueOf(dateTime) * 1000, "MM月dd日") + "到" + getNextDay(Integer.valueOf(day), Long.valueOf(dateTime) * 1000) + ", 从" + oi_startaddress + "到" + oi_endaddress);

                                }
                            }
                            // All shown values come from the same push that set dataOne.
                            dialog.setDiaContent(oi_startaddress,
                                    oi_endaddress,
                                    ListenId,
                                    oi_is_now,
                                    oi_cartype,
                                    resTime,
                                    type,
                                    dateTime,
                                    day
                            );
                            dialog.show();                          //这里是弹窗提示
                            // The accept button calls getOrder with dataOne, the order the
                            // dialog shows.
                            dialog.setRobbingLister(new DistributeLeafletsDialog.RobbingLister() {
                                @Override
                                public void onRobbing() {
                                    getOrder(dataOne,dialog);

                                }
                            });
                        }
                    }
                    if (aMethod.equals("getOrder")){
                        JSONObject jsonObject1 = new JSONObject(aDataStr);
                        newGetOrder(jsonObject1);
                    }
                }else if (aStatus.equals("2")){
                    // Status "2" shows the server's msg in a single-button dialog. Confirming
                    // clears internal preferences and the login flags, finishes every driver
                    // activity, stops the socket and opens the passenger MainActivity.
                    SingleCurrency currency = new SingleCurrency(mActivity);
                    currency.setContent(jsonObject.getString("msg"));
                    currency.setConfirm("知道了");
                    currency.show();
                    currency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
                        @Override
                        public void setOnQx() {
                            // The cancel path only closes the dialog and keeps the driver logged
                            // in.
                            currency.dismiss();
                        }

                        @Override
                        public void setOnQr() {
                            currency.dismiss();
                            SystemUtils.cleanInternalSP(MyApplication.appContext);
                            SharedPreferencedUtils.setBoolean("isUserDriver", false);
                            SharedPreferencedUtils.setBoolean("log_status", false);
                            for (int i = 0; i < MyApplication.driverActivlist.size(); i++) {
                                MyApplication.driverActivlist.get(i).finish();
                            }
                            OkSocketUtils.stopSocket();
                            startActivity(new Intent(DriversHomeActivity.this, MainActivity.class));
                        }
                    });
                }
            } catch (JSONException e) {

                // A malformed message or a missing field shows the parser message as a toast;
                // fields read before the failure keep their new values.
                ToastUtil.showShort(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDisconnect() {
        // Stops the online-time counter started in onConnectionSuccess.
        TimeOnLineUtils.getInstance().stop();
    }

    private void setPowerService() {
        // Battery-optimisation exemption exists from API 23. If the app is not already exempt, the
        // system prompt for this package is opened; a failure to open it is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packName = getApplication().getPackageName();
            final PowerManager pm = (PowerManager) getApplication().getSystemService(POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packName)) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packName));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initBaiduTTs() {
        // Only RECORD_AUDIO is checked. Ungranted permissions are requested with code 123, which
        // onRequestPermissionsResult matches; if all are granted, no request is made.
        String permissions[] = {android.Manifest.permission.RECORD_AUDIO};
        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);

                LogUtils.e("---> RECORD_AUDIO 没有权限");
                // 进入到这里代表没有权限.

            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }

    /**
     * 设置开启GPS
     */
    private void setOpenGps() {
        // The prompt appears only when SystemUtils reports GPS off. Accepting opens the system
        // location settings; cancelling just closes the dialog.
        if (!SystemUtils.checkGpsStatus(DriversHomeActivity.this)) {
            new AlertDialog.Builder(DriversHomeActivity.this).setCancelable(true).setMessage("是否允许畅途约车开启GPS以便用户及时查看位置,建议开启”高精确度“")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//打开GPS设置界面
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * 初始化rv数据
     */
    private void initRvBase() {
        // The empty view is inflated against the list's parent for layout parameters but not
        // attached; getMessage installs it when there are no notices.
        no_data = LayoutInflater.from(this).inflate(R.layout.ly_empty_data, (ViewGroup) driverRv.getParent(), false);
        driverRv.setLayoutManager(new LinearLayoutManager(this));

        // A 1-pixel divider in #e5e5e5 separates the notice rows.
        driverRv.addItemDecoration(new DividerGridItemDecoration(this, 0, 1, Color.parseColor("#e5e5e5")));
        driversHomeAdapter = new DriversHomeAdapter();

        driverRv.setAdapter(driversHomeAdapter);
    }

    /**
     * 开启定位监听
     */
    private void initLocationOption() {
        //定义一个定位客户端
        locationClient = new LocationClient(getApplicationContext());
        //定位客户端的设置
        locationOption = new LocationClientOption();
        //获取位置的监听

        myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //设置定位模式，高精度   和 gps定位
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回的位置信息的经纬度
        locationOption.setCoorType("bd09ll");
        //设置是否定位的时间间隔 单位毫秒
        locationOption.setScanSpan(20000);
        //设置是否在返回位置信息的时候需要地址
        locationOption.setIsNeedAddress(true);
        //设置返回位置的时候是否需要位置信息的语义描述
        locationOption.setIsNeedLocationDescribe(true);
        //设置是否返回手机方向
        locationOption.setNeedDeviceDirect(true);
        //设置是否返回位置 总是返回
        locationOption.setLocationNotify(true);
        //停止定位时不杀死定位进程
        locationOption.setIgnoreKillProcess(true);
        //设置是否需要获取地址信息描述  是  sdk 自带的地址信息描述
        locationOption.setIsNeedLocationDescribe(true);
        //设置是否需要地址的代表性的信息 就是常用 的地址  比如人民广场  公园  广场这样的地址
        locationOption.setIsNeedLocationPoiList(true);
        // GPS is enabled on top of the high-accuracy mode chosen above.
        locationOption.setOpenGps(true);
        //应用定位参数
        locationClient.setLocOption(locationOption);
        //开启定位监听
        locationClient.start();

    }


    /**
     * Builds {uid, phone, token, method:"listenOrder", options:{driver_id}}. The same text is sent
     * once and also set as the heartbeat payload, so listening is repeated until the heartbeat is
     * stopped.
     */
    public void setOutCarListen() {
        String uid = SharedPreferencedUtils.getString("uid");
        String driverId = SharedPreferencedUtils.getString("driverID");
        com.alibaba.fastjson.JSONObject mainObj = new com.alibaba.fastjson.JSONObject();
        mainObj.put("uid", uid);
        mainObj.put("phone", SharedPreferencedUtils.getString("phone"));
        mainObj.put("token", SharedPreferencedUtils.getString("token"));
        mainObj.put("method", "listenOrder");
        com.alibaba.fastjson.JSONObject oneObj = new com.alibaba.fastjson.JSONObject();
        oneObj.put("driver_id", driverId);
        mainObj.put("options", oneObj);
        String s = mainObj.toJSONString().trim();
        // On Android the default charset is UTF-8, so the byte round trip yields the same text.
        byte[] bytes = s.getBytes();
        String s2 = new String(bytes, Charset.forName("utf-8"));
        OkSocketUtils.send(s2);
        OkSocketUtils.sendHeartbeat(s2);
    }


    //上下班
    public void setOutCar() {
        // The request carries status "1", while "2" tells getOutCar to show the listening state.
        isOutCar = true;
        HttpParams params = new HttpParams();
        params.put("status", "1");
        params.put("driver", SharedPreferencedUtils.getString("driverID"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        setPresenter().setOutCar(params,"2");
    }

    //上下班
    public void setCollectCar(String status) {
        // Socket and heartbeat are stopped before the request so no order can be offered while
        // going off duty. The request always carries status "2"; the passed status only selects
        // the getOutCar branch, where "3" from onDestroy matches no branch.
        isOutCar = false;
        OkSocketUtils.stopHeartbeat();
        OkSocketUtils.stopSocket();
        String phone = SharedPreferencedUtils.getString("phone");
        String dr_id = SharedPreferencedUtils.getString("id");
        HttpParams params = new HttpParams();
        params.put("status", "2");
        params.put("driver", SharedPreferencedUtils.getString("driverID"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        setPresenter().setOutCar(params,status);
    }
    //接单
    private void getOrder(JSONObject dataOne,DistributeLeafletsDialog dialog) {
        // Stops the heartbeat, then stores the order's phone, coordinates, addresses and real-time
        // flag in preferences. These values come from the fields set by onMessage, not from the
        // dataOne argument.
        OkSocketUtils.stopHeartbeat();
        SharedPreferencedUtils.setString("userPhone", userPhone);
        SharedPreferencedUtils.setString("startLating", oi_start_logandlat);
        SharedPreferencedUtils.setString("endLating", oi_end_logandlat);
        SharedPreferencedUtils.setString("drStartAdd", oi_startaddress);
        SharedPreferencedUtils.setString("drEndAdd", oi_endaddress);
        SharedPreferencedUtils.setString("oi_is_now", oi_is_now);
        com.alibaba.fastjson.JSONObject mainObj = new com.alibaba.fastjson.JSONObject();
        mainObj.put("uid", SharedPreferencedUtils.getString("uid"));
        mainObj.put("phone", SharedPreferencedUtils.getString("phone"));
        mainObj.put("token", SharedPreferencedUtils.getString("token"));
        mainObj.put("method", "getOrder");
        com.alibaba.fastjson.JSONObject oneObj = new com.alibaba.fastjson.JSONObject();
        // group_id is sent only for group orders; order_id is ListenId and oi_driveraddress is the
        // latest fix, which is empty before the first one.
        if (type.equals("group")) {
            oneObj.put("group_id", group_id);
        }
        oneObj.put("order_id", ListenId);
        oneObj.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        oneObj.put("oi_driveraddress", driverAddress);
        // A missing "type" leaves it out of options; the request is still sent.
        try {
            oneObj.put("type", dataOne.getString("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mainObj.put("options", oneObj);

        String s = mainObj.toJSONString().trim();
        byte[] bytes = s.getBytes();
        String s2 = new String(bytes, Charset.forName("utf-8"));
        // 只记录 options，不把 token 写进日志
        LogUtils.e("发送的json getOrder  " + oneObj.toJSONString());
        // The getOrder text replaces the listenOrder heartbeat payload; newGetOrder stops it when
        // the reply arrives.
        OkSocketUtils.send(s2);
        OkSocketUtils.sendHeartbeat(s2);
        // Event 5 after onDestroy passes a null dialog, so the dismissal is skipped.
        if (dialog != null){
            BaiduTtsUtils.stop();
            dialog.dismiss();
        }
    }


    private void newGetOrder(JSONObject dataOne) {
        // Handles the server's reply to getOrder. State "1" means the order is ours: the time is
        // stored as qdTime, inPosition is sent with state "0", the result is announced and the
        // trip screen opens. Any other state announces the loss and resumes listening.
        OkSocketUtils.stopHeartbeat();
        try {
            String orderId = dataOne.getString("order_id");
            String state = dataOne.getString("state");
            if (state.equals("1")){
                SharedPreferencedUtils.setString("qdTime", String.valueOf(DateUtil.getCurTimeLong()));
                com.alibaba.fastjson.JSONObject mainObj = new com.alibaba.fastjson.JSONObject();
                mainObj.put("uid", SharedPreferencedUtils.getString("uid"));
                mainObj.put("phone", SharedPreferencedUtils.getString("phone"));
                mainObj.put("token", SharedPreferencedUtils.getString("token"));
                mainObj.put("method", "inPosition");
                com.alibaba.fastjson.JSONObject oneObj = new com.alibaba.fastjson.JSONObject();
                oneObj.put("order_id", orderId);
                oneObj.put("state", "0");

                mainObj.put("options", oneObj);
                String s = mainObj.toJSONString().trim();
                byte[] bytes = s.getBytes();
                String s2 = new String(bytes, Charset.forName("utf-8"));
                // 只记录 options，不把 token 写进日志
                LogUtils.e("发送的json inPosition " + oneObj.toJSONString());
                OkSocketUtils.send(s2);
                OkSocketUtils.sendHeartbeat(s2);

                onStopVoiceTips();

                if (isSnatch){
                    BaiduTtsUtils.speak("抢单成功");
                }else {
                    BaiduTtsUtils.speak("接单成功");
                }
                isSnatch = false;

                // Real-time orders open DriverMainActivity with the passenger's phone;
                // reservations open AppointmentDriverActivity with an empty phone. Both get the
                // order id and zero status flags.
                if (oi_is_now.equals("1")){
                    intent = new Intent(this, DriverMainActivity.class);
                    intent.putExtra("userPhone", userPhone);
                }else {
                    intent = new Intent(this, AppointmentDriverActivity.class);
                    intent.putExtra("userPhone", "");
                }
                intent.putExtra("orderIDID", orderId);
                intent.putExtra("driver_status","0");
                intent.putExtra("userOnTime", "0");
                startActivity(intent);

            }else {
                // The repeating speech and listenOrder resume, and the offered order's id and
                // phone are cleared, so a stale order cannot be accepted.
                onStartVoiceTips();
                onSetEmpty();
                // isSnatch picks the message: "dispatch cancelled" for real-time orders, "order
                // taken" for reservations. It is then reset for the next order.
                if (!isSnatch){
                    BaiduTtsUtils.speak("派单已取消");
                }else {
                    BaiduTtsUtils.speak("订单已被抢");
                }
                setOutCarListen();
                isSnatch = false;
                dialog.dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    DriversHomeAdapter driversHomeAdapter;

    private HomeDriverBean bean;

    @Override
    public void getMessage(String msg, HomeDriverBean homeDriverBean) {
        // Only "yes" updates the screen. Grade is kept for the driver-info screen, online_time
        // seeds the timer, and is_mpv is stored as drCarType.
        if (msg.equals("yes")) {
            bean = homeDriverBean;
            HomeDriverBean.DataBean data = homeDriverBean.getData();
            String money = data.getMoney();             //个人收入
            String ordertotal = data.getOrdertotal();   //总单数
            String integral = data.getIntegral();       //服务分
            grade = data.getGrade();
            String name = data.getName();               //司机名字
            String is_mpv = data.getIs_mpv();           //司机的车辆类型  是否是商务车
            long online_time = data.getOnline_time();       //在线时间
            TimeOnLineUtils.getInstance().setTime(online_time);
            SharedPreferencedUtils.setString("drCarType", is_mpv);
            tvDrivName.setText(name);
            List<HomeDriverBean.DataBean.InformBean> dataList = data.getInform();
            tvServicePoints.setText(integral);                       //服务分
            tvSingleQuantity.setText(ordertotal + " 单");         //接单数量
            tvDrivBranch.setText(grade + "分");           //商务服务
            tvMoney.setText(money + " 元");                    //余额
            if (dataList != null && dataList.size() != 0) {
                // A non-empty list replaces the adapter data. A null or empty list clears it and
                // shows the empty view.
                driversHomeAdapter.setNewData(dataList);
            } else {
                // Clearing the data before setting the empty view keeps old notices from showing
                // under it.
                driversHomeAdapter.setNewData(null);
                driversHomeAdapter.setEmptyView(no_data);
            }
        }
    }

    private View no_data;
    @Override
    public void getOutCar(String msg, String status) {
        // Status "1" (from the off-duty button) shows the on-duty button, stops the speech and the
        // timer. Status "2" (from going on duty) shows the listening animation, announces success
        // and starts listenOrder, the repeating speech and the timer, unless the activity is
        // finishing.
        if (msg.equals("yes")) {
            if (status.equals("1")) {
                btnOutCar.setVisibility(View.VISIBLE);
                rlHomeListens.setVisibility(View.GONE);
                // The socket callback is re-attached so the next on-duty session reaches this
                // screen.
                OkSocketUtils.setOkSocketInterface(DriversHomeActivity.this);
                BaiduTtsUtils.stop();
                BaiduTtsUtils.speak("您已收车成功");
                onStopVoiceTips();
                TimeOnLineUtils.getInstance().stop();
            } else if (status.equals("2")) {
                if (!isFinishing()){
                    rlHomeListens.setVisibility(View.VISIBLE);
                    btnOutCar.setVisibility(View.GONE);
                    RequestOptions options = new RequestOptions();
                    options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(this).asDrawable().load(R.drawable.listens_driver).apply(options).into(ivDriverGif);
                    BaiduTtsUtils.stop();
                    BaiduTtsUtils.speak("您已出车成功");
                    //开启socket
                      setOutCarListen();
                      onStartVoiceTips();
                      TimeOnLineUtils.getInstance().start();

                }

            }
        }
    }

    @Override
    public void showTipDialog() {
        // Warns about unfinished orders; "前往" opens the order list, cancel only closes the dialog.
        new AlertDialog.Builder(this).setCancelable(true)
                .setMessage("司机您好，您有未完成的订单，请查看订单信息，防止漏单")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(DriversHomeActivity.this, OrderDriverActivity.class);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    //停止听单清除参数
    public void onSetEmpty() {
        // Clears the offered order's phone and id; other order fields keep their last values.
        this.userPhone = "";
        this.ListenId = "";
    }


    /**
     * 通过开始时间加上天数
     *
     * @param days      天数等
     * @param startTime 开始时间
     * @return 预约下一天日期
     */
    private String getNextDay(int days, long startTime) {
        String time = null;
        try {
            // Adds days - 1 to the start date and formats month, day and time. Example: days 3
            // from a start on the 5th at 08:00 gives the 7th at 08:00; days 1 gives the start date
            // itself. If formatting throws, null is returned.
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日 每日 HH:mm");
            Calendar calendar = new GregorianCalendar();
            Date date = new Date(startTime);
            calendar.setTime(date);
            calendar.add(Calendar.DATE, days - 1);

            time = format.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 定义位置监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //纬度
            double latitude = location.getLatitude();
            //经度
            double longitude = location.getLongitude();
            // driverAddress puts latitude first; the same pair is stored under logLoaction for
            // other screens.
            driverAddress = "" + latitude + "," + longitude;
            SharedPreferencedUtils.setString("logLoaction", location.getLatitude() + "," + location.getLongitude());

        }
    }

    /**
     * 开启定位
     */
    private void startLocationListener() {
        // 开启定位监听
        initLocationOption();
    }

    /**
     * 结束定位
     */
    private void stopLocationListener() {
        // Safe to call more than once; onDestroy does so.
        if (null != locationClient) {
            // 停止定位监听
            locationClient.unRegisterLocationListener(myLocationListener);
            locationClient.stop();
        }
    }

    @Override
    public void onUserPresent() {
    }

    @Override
    public void onScreenOn() {
    }

    @Override
    public void onScreenOff() {
    }

    private void onStartService() {
        // Starts the trace under the phone number stored at login.
        initTrajectory(SharedPreferencedUtils.getString("phone"));
    }

    private void initTrajectory(String phone) {
         // Builds a new Trace for the phone each time, while the trace client is created once and
         // reused. The listener receives every status for trace and gathering.
         LogUtils.e(" --> my update entityName " +phone);
        // 轨迹服务ID
        long serviceId = 214264;

        // serviceId is fixed; the phone number is the entity name under which the track is
        // recorded.
        mTrace = new Trace(serviceId, phone, false);

        // Every call builds a new Trace on the one trace client. onStopTrajectory acts on the
        // Trace created last.
        if (mTraceClient == null) {
            mTraceClient = new LBSTraceClient(getApplicationContext());
        }

        // 设置定位和打包周期
        mTraceClient.setInterval(5, 10);

        mTraceClient.setLocationMode(LocationMode.High_Accuracy);

        // 开启服务
        mTraceClient.startTrace(mTrace, mTraceListener);

        // Gathering starts right after startTrace; the listener stores each step's result in
        // trackConf.
        mTraceClient.startGather(mTraceListener);

    }

    /**
     * 停止定位及服务
     */
    private void onStopTrajectory() {
        // 停止采集
        mTraceClient.stopGather(mTraceListener);

        // 停止轨迹服务
        mTraceClient.stopTrace(mTrace, mTraceListener);
    }


    /**
     * 注册屏幕广播
     */
    private void registerReceiver() {
        // The registration flag lives on the application object and is shared across screens, so
        // the receiver is registered at most once until unregisterPowerReceiver clears it.
        if (application.isRegisterReceiver) {
            return;
        }
        // The wake lock is created once and held for a timeout chosen by the hour: 5000 ms from
        // 23:00 through 06:59, 300000 ms (5 minutes) otherwise. Example: at 22:30 the hour is 22,
        // so it is held for 300000 ms.
        if (wakeLock == null) {

            powerManager = (PowerManager) application.getSystemService(POWER_SERVICE);

            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "track upload");

            wakeLock.setReferenceCounted(true);

            Calendar calendar = Calendar.getInstance();

            calendar.setTimeInMillis(System.currentTimeMillis());

            int hour = calendar.get(Calendar.HOUR_OF_DAY);

            if (hour >= 23 || hour <= 6) {
                wakeLock.acquire(5000);
            } else {
                wakeLock.acquire(300000);
            }

        }

        if (trackReceiver == null) {
            // The receiver is built with the wake lock; it listens for screen off, screen on, user
            // unlock and the trace library's GPS status action.
            trackReceiver = new TrackReceiver(wakeLock);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("com.baidu.trace.action.GPS_STATUS");

        // Registered on the application context, so unregisterPowerReceiver must also use it.
        application.registerReceiver(trackReceiver, filter);
        application.isRegisterReceiver = true;

    }

    private void unregisterPowerReceiver() {
        // Does nothing if the shared flag says no receiver is registered; the flag is cleared even
        // when this screen has no receiver.
        if (!application.isRegisterReceiver) {
            return;
        }
        if (trackReceiver != null) {
            application.unregisterReceiver(trackReceiver);
        }
        application.isRegisterReceiver = false;
    }

    private void onStopService() {
        // Stops gathering, then the trace; mTraceClient is created in onCreate via onStartService.
        onStopTrajectory();
    }

    private ScheduledExecutorService executorService = null;

    //每隔五分钟重复播报一次
    private void onStartVoiceTips() {
        LogUtils.e("yuyintips--->onStartVoiceTips  ");
        // Only one scheduler exists at a time. The first announcement comes 300000 ms (5 minutes)
        // after starting and repeats every 5 minutes until onStopVoiceTips shuts it down and
        // clears the field, so a later start builds a new one.
        if (executorService == null) {
            executorService = Executors.newScheduledThreadPool(1);
            executorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    BaiduTtsUtils.speak("畅途约车持续为您派单");
                    LogUtils.e("yuyintips--->畅途约车持续为您派单  ");
                }
            }, 5 * 60 * 1000, 5 * 60 * 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void onStopVoiceTips() {
        LogUtils.e("yuyintips--->onStopVoiceTips  ");
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
            LogUtils.e("yuyintips--->onStopVoiceTips  shutdown");
        }
    }


    @Override
    protected void onResume() {
        //监听被释放  所以要重新注册
        super.onResume();
        // Re-attaches the socket callback and re-enables message handling, because other screens
        // may have replaced it while this one was paused.
        OkSocketUtils.setOkSocketInterface(this);
        isListenOrder = false;
        phone = SharedPreferencedUtils.getString("phone");
        String dr_id = SharedPreferencedUtils.getString("id");

        // The home-data request is queued on the UI thread after the current frame; its answer
        // comes to getMessage.
        driverRv.post(new Runnable() {
            @Override
            public void run() {
                HttpParams params = new HttpParams();
                params.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                params.put("type", "1");
                params.put("phone", SharedPreferencedUtils.getString("phone"));
                params.put("uid", SharedPreferencedUtils.getString("uid"));
                params.put("token", SharedPreferencedUtils.getString("token"));
                setPresenter().setMessage(params);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, socket messages are ignored; pending presenter requests are
        // cancelled.
        isListenOrder = true;
        if (drDrawer.isDrawerOpen(Gravity.LEFT)){
            drDrawer.closeDrawer(Gravity.LEFT);
        }
        setPresenter().stopNetWorkRequest();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Sends the off-duty request with status "3", which getOutCar does not handle, then clears
        // the order preferences that getOrder stored.
        setCollectCar("3");
        stopLocationListener();
        SharedPreferencedUtils.setString("userPhone", "");
        SharedPreferencedUtils.setString("startLating","");
        SharedPreferencedUtils.setString("endLating","");
        SharedPreferencedUtils.setString("drCarType","");
        SharedPreferencedUtils.setString("drStartAdd","");
        SharedPreferencedUtils.setString("drEndAdd", "");
        SharedPreferencedUtils.setString("oi_is_now", "");

        // Releases the wake lock only if it is still held, because a timed acquire may already
        // have expired.
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
        dialog = null;
        // Stops speech, the repeating announcement, the trace and location, then unregisters
        // EventBus and removes the timer callback so they no longer reach this screen.
        BaiduTtsUtils.onRelase();
        onStopVoiceTips();
        onStopService();
        stopLocationListener();
        ToastUtil.cancel();
        EventBus.getDefault().unregister(this);
        TimeOnLineUtils.getInstance().setTimeBack(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never passes to the system. The first press within each 2000 ms window shows a
        // toast, and a second press inside it finishes and exits the process.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (System.currentTimeMillis() - exitTime > OUT_TIME) {
                ToastUtil.showShortSafe("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 matches the RECORD_AUDIO request; speech is initialised again only when the
        // first result is granted.
        if (requestCode == 123) {
            //TTS语音授权监听
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 授权了权限.
                LogUtils.e("--->  已授权  ");
                BaiduTtsUtils.init(this);
            } else {
                LogUtils.e("--->  为授权  ");
            }
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
