/*
 * Runs the passenger home screen: a Baidu map centred by a one-shot location fix, a side drawer,
 * business-line tabs, and a bottom panel that follows one order from address entry to rating.
 * Fragments and other screens reach it through EventBus messages that are filtered by key. Socket
 * replies in onMessage move the order forward. The panel field records which bottom fragment
 * show() last displayed, while orderId, step and card hold the current order; showAddress() resets
 * all of these together. A socket status is applied through onStep only when it is greater than
 * step, so repeated heartbeat replies never rebuild the panel.
 */
package com.miretia.mobiledev.ui.passenger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.HttpParams;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.model.AddressLatlngMessage;
import com.miretia.mobiledev.model.EndAddressAcBean;
import com.miretia.mobiledev.model.EndStartingPointMessage;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.model.OrderMainMessage;
import com.miretia.mobiledev.model.SelectCarMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.bean.HangAirBean;
import com.miretia.mobiledev.ui.dialog.Currency;
import com.miretia.mobiledev.ui.dialog.PayWindowDialog;
import com.miretia.mobiledev.ui.dialog.RedDialog;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.dialog.WaitingDriverDialog;
import com.miretia.mobiledev.ui.driver.ChauffeurActivity;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.ui.fragment.AddressFragment;
import com.miretia.mobiledev.ui.fragment.ChengJiFragment;
import com.miretia.mobiledev.ui.fragment.ClosePaymentFragment;
import com.miretia.mobiledev.ui.fragment.DriverEvaluationFragment;
import com.miretia.mobiledev.ui.fragment.InTheJourneyFragment;
import com.miretia.mobiledev.ui.fragment.ReservationsDriverFragment;
import com.miretia.mobiledev.ui.fragment.SelectCarFragment;
import com.miretia.mobiledev.ui.fragment.ThanksEvaluationFragment;
import com.miretia.mobiledev.ui.fragment.WaitReceiptFragment;
import com.miretia.mobiledev.ui.fragment.WaitResponseFragment;
import com.miretia.mobiledev.ui.fragment.WaitingDriverFragment;
import com.miretia.mobiledev.ui.fragment.WaitingPayment;
import com.miretia.mobiledev.ui.presenter.MainPresenter;
import com.miretia.mobiledev.ui.view.MainView;
import com.miretia.mobiledev.utils.BitmapUtil;
import com.miretia.mobiledev.utils.FragmentUtils;
import com.miretia.mobiledev.utils.ShareUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.StringUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 乘客首页：地图、侧滑菜单、业务线（专车、出租车、城际）和叫车的整个流程
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, AddressFragment.setIvRest, BaseOkSocketInterface {

    /**
     * Views used by the handlers below. None of them is null-checked, so map, mainTl, drawerLayout
     * and tv_vip must already be set when onCreate reaches map.getMap().
     */
    ImageView back;
    MapView map;
    DrawerLayout drawerLayout;
    TextView title;
    ImageView logo;
    TextView tv_right;
    LinearLayout startDraw;
    LinearLayout lySwitch;
    LinearLayout lyRecDriver;
    TextView tv_vip;
    ImageView iv_right;
    TabLayout mainTl;
    LinearLayout myOrder2;

    //底部面板
    private static final int P_ADDRESS = 0, P_SELECT = 1, P_CJ = 2, P_WAIT = 3, P_DRIVER = 4, P_JOURNEY = 5,
            P_PAY = 6, P_CLOSE_PAY = 7, P_EVALUATE = 8, P_THANKS = 9;
    /**
     * Only show() writes this. Several handlers gate on it: placeOrder and its socket reply need
     * P_SELECT, and the order-state and back-key logic compare it against the constants. The
     * numeric order of the constants matters, because show() and onBackPressed use <= and >= tests
     * on it.
     */
    private int panel = P_ADDRESS;
    private FragmentUtils fragmentUtils;
    private AddressFragment addressFragment;
    /**
     * Created once in onCreate. It is shown only at step 0 of an immediate order. showAddress,
     * steps 1 and 2, and onDestroy dismiss it.
     */
    private WaitingDriverDialog waitingDriverDialog;
    private BaiduMap mBaiduMap;
    private LocationClient locationClient;
    /**
     * Stays true until the first location callback. It decides whether the nearby cars are drawn,
     * and it is passed to setStart as the "first" flag.
     */
    private boolean isFirstLoc = true;
    /**
     * Stored as "longitude,latitude", the reverse of the "logLoaction" preference. For a fix at
     * latitude 30.1 and longitude 120.2 this field holds "120.2,30.1".
     */
    private String lonLat = "";//定位 经度,纬度
    private String locAddress = "";
    /**
     * Holds the start point ("lng,lat") from the last non-91 point event. A 91 end event draws a
     * route only once this is non-empty.
     */
    private String pointStart = "";
    private Marker startMarker;
    private Marker endMarker;

    //下单参数
    private String carType = "1";//业务线 1 专车 2 出租车
    /**
     * Holds the vehicle class chosen in SelectCarFragment (message 1), which placeOrder sends as
     * "cartype". carType is the tab's business line, handed to SelectCarFragment under the key
     * "cardType".
     */
    private String cardType = "1";
    private String startLatLng = "";
    private String endLatLng = "";
    private String endAddress = "";
    /**
     * Copied from the AddressFragment message. placeOrder sends the chosen day only when this is
     * "3", and the placeOrder reply maps "1" to isNow "1" and every other value to "2".
     */
    private String isStrNow = "1";
    private String startTime = "0";
    private String day = "1";
    /**
     * Taken from AddressLatlngMessage.getTime() and sent as the "start_time" string when the order
     * is placed.
     */
    private long time1 = 0;

    //当前订单
    private String orderId = "";
    /**
     * onStep treats "1" as an immediate order and anything else as reserved. Any server data
     * carrying "oi_is_now" overwrites it.
     */
    private String isNow = "1";
    /**
     * Starts at -1 so that status 0, the first real status, passes the s > step test in onMessage.
     */
    private int step = -1;//0 下单 1 接单 2 司机到达 3 上车 4 到达 5 待支付 6 已支付
    /**
     * Holds the last accepted socket "data" object. Every driver, price and payment field shown in
     * the panels is read from it through cardValue.
     */
    private org.json.JSONObject card = null;//司机和订单

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // onLoginElsewhere finishes every activity in this list, this one included.
        MyApplication.userActivitylist.add(this);
        ButterKnife.bind(this);
        // 进入乘客首页，下次启动也进乘客端
        SharedPreferencedUtils.setBoolean("isUserDriver", false);
        StatusBarUtil.setLightMode(this);
        // Must be matched by the unregister call in onDestroy; the @Subscribe handlers below
        // receive events only while registered.
        EventBus.getDefault().register(this);
        BitmapUtil.init();
        // Must be obtained before startLocation, because the location listener, markers and info
        // windows all draw on it.
        mBaiduMap = map.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        waitingDriverDialog = new WaitingDriverDialog(this);
        // Every bottom panel goes through show(), which replaces the content of main_frame.
        fragmentUtils = new FragmentUtils(this);
        fragmentUtils.setResId(R.id.main_frame);
        // Tab positions matter: the listener maps position 0 to carType "1", position 1 to "2",
        // and position 2 to the intercity panel.
        mainTl.addTab(mainTl.newTab().setText("专车"));
        mainTl.addTab(mainTl.newTab().setText("出租车"));
        mainTl.addTab(mainTl.newTab().setText("城际"));
        mainTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The intercity tab swaps in ChengJiFragment and leaves orderId and step as they
                // are. The other two tabs go through showAddress, which clears the current order.
                if (tab.getPosition() == 2) {
                    show(new ChengJiFragment(), P_CJ);
                } else {
                    carType = tab.getPosition() == 0 ? "1" : "2";
                    showAddress();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting runs the same branch, so tapping the current tab again also rebuilds the
            // panel, and for the first two tabs clears the order.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        // The address panel is built before location starts, so addressFragment exists when the
        // fix arrives. At this point lonLat is still empty, so setStart does nothing yet.
        showAddress();
        startLocation();
        // 恢复进行中的订单
        if (SharedPreferencedUtils.getBoolean("log_status", false)) {
            mvpPresenter.setNowOrder(userParams());
        }
    }

    /**
     * Builds the uid, phone and token credentials that setNowOrder and getDiscount both send.
     */
    private HttpParams userParams() {
        HttpParams params = new HttpParams();
        params.put("uid", SharedPreferencedUtils.getString("uid"));
        params.put("phone", SharedPreferencedUtils.getString("phone"));
        params.put("token", SharedPreferencedUtils.getString("token"));
        return params;
    }

    public void onBackClicked() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    public void onViewRight() {
        if (SharedPreferencedUtils.getBoolean("log_status", false)) {
            intentActivity(this, MyOrderActivity.class, null);
        } else {
            ToastUtil.showShortSafe("请登录");
        }
    }

    /**
     * The first switch handles items that need no login; each case returns, and my_info opens the
     * login screen when logged out. Every id that reaches the second switch needs a login, and an
     * id matching neither switch does nothing.
     */
    public void onMyInfoClicked(View view) {
        boolean login = SharedPreferencedUtils.getBoolean("log_status", false);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.my_info:
                if (login) {
                    bundle.putString("type", "2");//乘客的紧急联系人
                    intentActivity(this, EmergencyContactActivity.class, bundle);
                } else {
                    intentActivity(this, LoginActivity.class, null);
                }
                return;
            case R.id.customer_service:
                bundle.putString("isColor", "1");
                intentActivity(this, CustomerServiceActivity.class, bundle);       //客服
                return;
            case R.id.set:
                bundle.putString("isDrPass", "1");
                intentActivity(this, PrivacyActivity.class, bundle);       //法律条款
                return;
            case R.id.ly_rec_driver:
                intentActivity(this, RecruitDriverActivity.class, null);
                return;
        }
        if (!login) {
            ToastUtil.showShortSafe("请登录");
            return;
        }
        switch (view.getId()) {
            case R.id.my_order:
                intentActivity(this, MyOrderActivity.class, null);
                break;
            case R.id.my_order2:
                intentActivity(this, MyCjOrderActivity.class, null);     //城际订单
                break;
            case R.id.my_wallet:
                intentActivity(this, MyWalletActivity.class, null);
                break;
            case R.id.ly_switch:
                // The driver check answers through setIsDriver.
                mvpPresenter.setCheckDriver(SharedPreferencedUtils.getString("phone"), SharedPreferencedUtils.getString("uid"),
                        SharedPreferencedUtils.getString("id"));
                break;
        }
    }

    @Override
    public void setIsDriver(String state) {
        // Only state "4" stops the passenger socket, opens the driver home and finishes this
        // screen. Any other state opens ChauffeurActivity and keeps this screen underneath.
        if ("4".equals(state)) {
            OkSocketUtils.stopSocket();
            startActivity(new Intent(this, DriversHomeActivity.class));
            finish();
        } else {
            // 未注册、审核中或未通过
            startActivity(new Intent(this, ChauffeurActivity.class));
        }
    }

    @Override
    public void setAir(String status, HangAirBean bean) {
        // Only the first element of a non-empty data list is used. Its numeric id and is_now
        // fields are turned into strings for restoreOrder.
        if ("yes".equals(status) && bean.getData() != null && !bean.getData().isEmpty()) {
            HangAirBean.DataBean data = bean.getData().get(0);
            restoreOrder(String.valueOf(data.getId()), String.valueOf(data.getOi_is_now()), data.getOi_start_logandlat());
        }
    }

    @Override
    public void setDiscount(String status) {
        if ("yes".equals(status)) {
            final RedDialog redDialog = new RedDialog(this);
            // Copied now so the share call keeps the rated order's id even if showAddress clears
            // orderId before the user taps share.
            final String id = orderId;
            redDialog.setShareListener(new RedDialog.ShareListener() {
                @Override
                public void setOnShare() {
                    redDialog.dismiss();
                    ShareUtils.getInstance().init(MainActivity.this).initShareNetWork(id);
                }

                @Override
                public void setOnClons() {
                    redDialog.dismiss();
                }
            });
            redDialog.show();
        }
    }

    /**
     * 全程或司机到起点的距离（公里）和时间（分钟）
     */
    @Override
    public void getDriverTime(int distance, int duration) {
        // Builds a plain white label for the map's info window.
        TextView textView = new TextView(this);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(20, 10, 20, 10);
        // The prefix depends on the panel: while waiting for the driver it reads "司机距您", otherwise
        // "全程约". For example, 5 and 12 on the select panel give "全程约5公里，12分钟".
        textView.setText((panel == P_DRIVER ? "司机距您" : "全程约") + distance + "公里，" + duration + "分钟");
        // The window is anchored at the current map centre and offset 60 pixels upward.
        mBaiduMap.showInfoWindow(new InfoWindow(textView, mBaiduMap.getMapStatus().target, -60));
    }

    /**
     * 定位按钮：重新定位，起点回到当前位置
     */
    @Override
    public void setRepositioning() {
        // Restarts the one-shot fix. Because isFirstLoc is already false, the callback re-posts
        // the start through setStart(false) and does not redraw the nearby cars.
        startLocation();
    }

    /**
     * Records the panel before swapping the fragment, so anything reading panel during or after
     * the swap sees the new value.
     */
    private void show(Fragment fragment, int p) {
        panel = p;
        // The tabs stay visible on the address, select, intercity and thanks panels, and are
        // hidden while an order is in progress.
        mainTl.setVisibility(p <= P_CJ || p == P_THANKS ? View.VISIBLE : View.GONE);
        fragmentUtils.showFragment(fragment);
    }

    /**
     * 回到选地址，清掉当前订单
     */
    private void showAddress() {
        // Stops the repeated order-state message so the old order stops being polled, then closes
        // the waiting dialog before the order fields are cleared.
        OkSocketUtils.stopHeartbeat();
        waitingDriverDialog.dismiss();
        orderId = "";
        step = -1;
        card = null;
        // A new AddressFragment is built on every call, so no earlier address input survives. It
        // receives this activity as its reset callback, which is what reaches setRepositioning.
        addressFragment = new AddressFragment();
        addressFragment.setIvRest(this);
        show(addressFragment, P_ADDRESS);
        // Commits the transaction immediately, so the new fragment is attached before setStart
        // hands it the current location.
        getSupportFragmentManager().executePendingTransactions();
        setStart(true);
    }

    /**
     * 定位的起点交给 AddressFragment，first 时不规划路线
     */
    private void setStart(boolean first) {
        // Does nothing unless the address panel is showing and a fix has arrived (lonLat
        // non-empty).
        if (panel == P_ADDRESS && !StringUtils.isEmpty(lonLat)) {
            // The flag is raised only around this post and lowered right after, so later start
            // updates from elsewhere see false. A true value means no route is planned for this
            // post.
            addressFragment.setisFirstLocTwo(first);
            EventBus.getDefault().post(new EndAddressAcBean(1, "addFr", lonLat, locAddress));
            addressFragment.setisFirstLocTwo(false);
        }
    }

    private void startLocation() {
        // The client and listener are created once. Later calls reuse them, so repeated
        // repositioning never registers a second listener.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(new MyLocationListener());
            LocationClientOption locationOption = new LocationClientOption();
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            locationOption.setCoorType("bd09ll");
            //只定位一次
            locationOption.setScanSpan(0);
            locationOption.setIsNeedAddress(true);
            locationOption.setOpenGps(true);
            locationClient.setLocOption(locationOption);
        }
        // Stopping before starting makes every call issue a fresh request, because scan span 0
        // asks for a single fix.
        locationClient.stop();
        locationClient.start();
    }

    /**
     * 定位结果存入 city、address、logLoaction（纬度,经度）
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            SharedPreferencedUtils.setString("city", location.getCity());
            SharedPreferencedUtils.setString("address", location.getAddrStr());
            // Stored as "latitude,longitude" for other screens, while lonLat below keeps
            // "longitude,latitude".
            SharedPreferencedUtils.setString("logLoaction", latitude + "," + longitude);
            lonLat = longitude + "," + latitude;
            locAddress = location.getAddrStr();
            LatLng latLng = new LatLng(latitude, longitude);
            mBaiduMap.setMyLocationData(new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(latitude).longitude(longitude).build());
            // Recentres at zoom 17 on every fix, including fixes triggered by the reposition
            // button.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17));
            // The five simulated car routes are drawn only on the first fix, around that fix's
            // position.
            if (isFirstLoc) {
                //周围的车辆
                mvpPresenter.initData(mBaiduMap, carRoute(latLng, 0.002, 0.003), carRoute(latLng, -0.003, 0.002),
                        carRoute(latLng, 0.001, -0.004), carRoute(latLng, -0.002, -0.002), carRoute(latLng, 0.004, 0.001));
            }
            // setStart is called before isFirstLoc is cleared, so only the first fix is posted
            // with first = true.
            setStart(isFirstLoc);
            isFirstLoc = false;
        }
    }

    /**
     * Returns a two-point route starting at the offset point and moving 0.002 in latitude and
     * 0.003 in longitude. For centre (30.000, 120.000) with offsets 0.002 and 0.003, the points
     * are (30.002, 120.003) and (30.004, 120.006).
     */
    private List<LatLng> carRoute(LatLng center, double dLat, double dLng) {
        List<LatLng> route = new ArrayList<>();
        route.add(new LatLng(center.latitude + dLat, center.longitude + dLng));
        route.add(new LatLng(center.latitude + dLat + 0.002, center.longitude + dLng + 0.003));
        return route;
    }

    /**
     * "经度,纬度" 的点画在地图上，替换原来的
     */
    private Marker setMarker(Marker marker, String lngLat, BitmapDescriptor icon) {
        // The old marker is removed first, so an empty string clears the marker and the returned
        // null is stored back in the caller's field.
        if (marker != null) {
            marker.remove();
        }
        if (StringUtils.isEmpty(lngLat)) {
            return null;
        }
        // Expects "lng,lat". Without a comma split[1] is missing, and a non-numeric part makes
        // Double.valueOf throw.
        String[] split = lngLat.split(",");
        // Index 1 becomes the latitude. For example, "120.2,30.1" gives LatLng(30.1, 120.2).
        LatLng latLng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
        return (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(latLng).icon(icon));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPointEvent(EndStartingPointMessage message) {
        if (!"main".equals(message.getKey())) {
            return;
        }
        // 90 起点，101 拖动的起点，91 终点（规划全程）
        if (message.getMessage() == 91) {
            // The end marker is always redrawn. A route is requested only when both the start and
            // the end are non-empty, and pointStart is passed in both origin arguments.
            endMarker = setMarker(endMarker, message.getEnd(), BitmapUtil.bmEnd);
            if (!StringUtils.isEmpty(pointStart) && !StringUtils.isEmpty(message.getEnd())) {
                mvpPresenter.setRoutePlanSearch(pointStart, pointStart, message.getEnd());
            }
        } else {
            // Every message value other than 91 replaces the start point and its marker.
            pointStart = message.getStart();
            startMarker = setMarker(startMarker, pointStart, BitmapUtil.bmStart);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAddressEvent(AddressLatlngMessage message) {
        if (!"AddressFrag".equals(message.getKey())) {
            return;
        }
        // Stores the trip parameters so placeOrder can send them later, then opens a new
        // SelectCarFragment with the route and the tab's business line.
        startLatLng = message.getStartLatLng();
        endLatLng = message.getEndLatLng();
        isStrNow = message.getIsStrNow();
        time1 = message.getTime();
        day = message.getDay();
        startTime = message.getStartTime();
        SelectCarFragment selectCarFragment = new SelectCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("StartLatLng", startLatLng);
        bundle.putString("EndLatLng", endLatLng);
        bundle.putString("cardType", carType);
        selectCarFragment.setArguments(bundle);
        show(selectCarFragment, P_SELECT);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSelectCarEvent(SelectCarMessage message) {
        if (!"selectCar".equals(message.getKey())) {
            return;
        }
        // Message 1 carries the vehicle class and message 2 the end address text. Any other value
        // is ignored.
        if (message.getMessage() == 1) {
            cardType = message.getContent();
        } else if (message.getMessage() == 2) {
            endAddress = message.getContent();
        }
    }

    /**
     * 从我的订单回到进行中的行程
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onOrderEvent(OrderMainMessage message) {
        if ("main".equals(message.getKey()) && message.isOrder()) {
            restoreOrder(message.getId(), message.getIsNow(), message.getStart());
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventMessage eventMessage) {
        // The "pay" key is checked before the "main" filter. After a successful rating it shows
        // the thanks panel with the price taken from card.
        if ("pay".equals(eventMessage.getKey()) && (int) eventMessage.getMessage() == 3) {
            //评价成功
            ThanksEvaluationFragment thanksEvaluationFragment = new ThanksEvaluationFragment();
            thanksEvaluationFragment.setPriceOrderId(cardValue("price"), orderId);
            show(thanksEvaluationFragment, P_THANKS);
        }
        if (!"main".equals(eventMessage.getKey())) {
            return;
        }
        switch ((int) eventMessage.getMessage()) {
            case 0:
                //等待超时，取消订单
                if (panel == P_WAIT && step == 0) {
                    JSONObject options = new JSONObject();
                    options.put("order_id", orderId);
                    // This sends the cancel for the order that is still in orderId, because
                    // showAddress clears orderId only on the next line.
                    sendSocket("cancelOrder", options, false);
                }
                showAddress();
                break;
            case 10:
                placeOrder();
                break;
            case 11:
                //已去取消页
                showAddress();
                break;
            case 12:
                cancelWaitingDriver();
                break;
            // Codes 15 and 20 both lead to showEvaluate, whose guard keeps a second trigger from
            // stacking another rating panel.
            case 15:
                //现金已付
                showEvaluate();
                break;
            case 20:
                showEvaluate();
                break;
            case 21:
                //未支付，留在支付页
                break;
            // Shares the trip using the plate and driver name from card. Both are empty strings if
            // no order data has arrived.
            case 43:
                ShareUtils.getInstance().init(this).setDirectSharingUri(cardValue("di_vehnum"), cardValue("name"), orderId);
                break;
        }
    }

    /**
     * Asks for confirmation first. Dismissing the dialog leaves the order untouched.
     */
    private void cancelWaitingDriver() {
        final Currency currency = new Currency(this);
        currency.setCencle("取消");
        currency.setConfirm("确认");
        currency.setContent("是否取消当前订单");
        currency.show();
        currency.setOnCurrencyListener(new Currency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                currency.dismiss();
                Intent intent = new Intent(MainActivity.this, CancelTripActivity.class);
                // The id is put into the intent before showAddress clears orderId on the following
                // line.
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                showAddress();
            }
        });
    }

    private void showEvaluate() {
        // Returns at once if the rating or thanks panel is already showing, so status 6, code 15
        // and code 20 together yield one rating panel.
        if (panel == P_EVALUATE || panel == P_THANKS) {
            return;
        }
        // No further order-state polling is needed once rating starts.
        OkSocketUtils.stopHeartbeat();
        DriverEvaluationFragment driverEvaluationFragment = new DriverEvaluationFragment();
        // The price and status come from the last accepted socket data, or empty strings if there
        // is none.
        driverEvaluationFragment.setPriceOrderId(cardValue("price"), orderId, cardValue("status"));
        show(driverEvaluationFragment, P_EVALUATE);
        //红包
        HttpParams params = userParams();
        // The red-packet check uses the current orderId and answers through setDiscount.
        params.put("order_id", orderId);
        mvpPresenter.getDiscount(params);
    }

    private void placeOrder() {
        // Only the car-selection panel may place an order, and only for a logged-in user.
        if (panel != P_SELECT) {
            return;
        }
        if (!SharedPreferencedUtils.getBoolean("log_status", false)) {
            ToastUtil.showShortSafe("请登录");
            return;
        }
        JSONObject options = new JSONObject();
        // The start address is the last located street address from preferences, while the start
        // coordinates come from the AddressFragment message.
        options.put("start_address", SharedPreferencedUtils.getString("address"));
        options.put("end_address", endAddress);
        options.put("start_logandlat", startLatLng);
        options.put("end_logandlat", endLatLng);
        options.put("cartype", cardType);
        options.put("is_now", isStrNow);
        options.put("reservation_time", startTime);
        // The chosen day is sent only when isStrNow is "3". For example, isStrNow "2" still sends
        // day "1".
        options.put("day", "3".equals(isStrNow) ? day : "1");
        options.put("start_time", String.valueOf(time1));
        options.put("coupon_id", "");
        // Sent with heartbeat, so the same placeOrder message is also handed to sendHeartbeat.
        sendSocket("placeOrder", options, true);
    }

    /**
     * 绑定订单，服务端推送当前进度（心跳重发）
     */
    private void restoreOrder(String id, String now, String start) {
        // Binds this screen to an existing order taken from the server or from the order list.
        orderId = id;
        isNow = now;
        startLatLng = start;
        // Resetting step to -1 lets whatever status the server reports be applied, including
        // status 0.
        step = -1;
        sendOrderState();
    }

    private void sendOrderState() {
        JSONObject options = new JSONObject();
        options.put("order_id", orderId);
        sendSocket("orderState", options, true);
    }

    /**
     * Wraps every request in the same envelope: the stored credentials plus method and options,
     * serialised with fastjson. Replies are parsed with org.json in onMessage.
     */
    private void sendSocket(String method, JSONObject options, boolean heartbeat) {
        JSONObject mainObj = new JSONObject();
        mainObj.put("uid", SharedPreferencedUtils.getString("uid"));
        mainObj.put("phone", SharedPreferencedUtils.getString("phone"));
        mainObj.put("token", SharedPreferencedUtils.getString("token"));
        mainObj.put("method", method);
        mainObj.put("options", options);
        // The exact string sent is also handed to sendHeartbeat when heartbeat is true.
        String s = mainObj.toJSONString().trim();
        OkSocketUtils.send(s);
        if (heartbeat) {
            OkSocketUtils.sendHeartbeat(s);
        }
    }

    /**
     * Returns "" when there is no card, and optString also returns "" for a missing key, so
     * callers never receive null.
     */
    private String cardValue(String key) {
        return card == null ? "" : card.optString(key);
    }

    @Override
    public void onMessage(String text) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(text);
            String aStatus = jsonObject.getString("status");
            // Status "2" means the account was logged in elsewhere and ends processing here.
            if (aStatus.equals("2")) {
                onLoginElsewhere(jsonObject.getString("msg"));
                return;
            }
            // Any other status that is not "1" stops the heartbeat and shows the server's message.
            if (!aStatus.equals("1")) {
                OkSocketUtils.stopHeartbeat();
                ToastUtil.showShortSafe(jsonObject.getString("msg"));
                return;
            }
            String aMethod = jsonObject.getString("method");
            // The "method" and "data" fields are required. If either is missing, a JSONException
            // is thrown, caught below and only printed.
            org.json.JSONObject data = jsonObject.getJSONObject("data");
            // A placeOrder reply is accepted only while still on the select panel. It becomes step
            // 0 and then starts polling that order's state.
            if (aMethod.equals("placeOrder")) {
                if (panel == P_SELECT) {
                    orderId = data.getString("order_id");
                    isNow = "1".equals(isStrNow) ? "1" : "2";
                    onStep(0, data, "");
                    sendOrderState();
                }
                return;
            }
            if (aMethod.equals("cancelOrder") && data.has("price")) {
                //司机到达后取消，补偿司机
                PayWindowDialog payWindowDialog = new PayWindowDialog(this);
                // This runs before the order-id filter, so the compensation dialog appears for any
                // cancelOrder reply that carries a price.
                payWindowDialog.setPrice(data.getString("price"), "1", data.getString("order_id"), data.getString("driver_id"));
                payWindowDialog.setPaylistener(new PayWindowDialog.PayWindowListener() {
                    @Override
                    public void setPayStatus(String str) {
                    }
                });
                payWindowDialog.show();
            }
            // 只处理当前订单
            if (!data.optString("order_id").equals(orderId)) {
                return;
            }
            // A cancel confirmed for the current order returns to the address panel, which clears
            // the order.
            if (aMethod.equals("cancelOrder")) {
                ToastUtil.showShortSafe(jsonObject.getString("msg"));
                showAddress();
                return;
            }
            // A missing status counts as 0.
            int s = Integer.parseInt(data.optString("status", "0"));
            // Progress only moves forward. For example, with step 1 a repeated status 1 is
            // ignored, while status 3 opens the journey panel.
            if (s > step) {
                onStep(s, data, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单进度：0 等待接单 1、2 司机赶来 3、4 行程中 5 支付 6 已支付
     */
    private void onStep(int s, org.json.JSONObject data, String msg) {
        // step and card are updated first, so every cardValue call below reads the new data.
        step = s;
        card = data;
        // When present, the server's "oi_is_now" overrides the locally derived isNow.
        if (data.has("oi_is_now")) {
            isNow = data.optString("oi_is_now");
        }
        switch (s) {
            case 0:
                // An immediate order gets the response panel plus the waiting dialog. A reserved
                // order gets the receipt panel with no dialog.
                if ("1".equals(isNow)) {
                    WaitResponseFragment waitResponseFragment = new WaitResponseFragment();
                    waitResponseFragment.setOrderID(orderId);
                    show(waitResponseFragment, P_WAIT);
                    waitingDriverDialog.show();
                    waitingDriverDialog.start();
                } else {
                    WaitReceiptFragment waitReceiptFragment = new WaitReceiptFragment();
                    waitReceiptFragment.setOrderID(orderId);
                    show(waitReceiptFragment, P_WAIT);
                }
                break;
            case 1:
            case 2:
                waitingDriverDialog.dismiss();
                // Immediate orders, and every order at status 2, show WaitingDriverFragment;
                // reserved orders at status 1 show ReservationsDriverFragment. The panel is
                // rebuilt on each status change.
                if ("1".equals(isNow) || s == 2) {
                    WaitingDriverFragment waitingDriverFragment = new WaitingDriverFragment();
                    waitingDriverFragment.setMessage(cardValue("di_vehnum"), cardValue("di_company"), cardValue("di_uid"), cardValue("name"),
                            orderId, cardValue("order_total"), String.valueOf(s), cardValue("phone"), cardValue("stars"));
                    show(waitingDriverFragment, P_DRIVER);
                } else {
                    ReservationsDriverFragment reservationsDriverFragment = new ReservationsDriverFragment();
                    reservationsDriverFragment.setMessage(cardValue("di_vehnum"), cardValue("di_company"), cardValue("di_uid"), cardValue("name"),
                            orderId, cardValue("order_total"), String.valueOf(s), cardValue("phone"), cardValue("stars"));
                    show(reservationsDriverFragment, P_DRIVER);
                }
                // 司机位置为 纬度,经度
                String[] driver = cardValue("driver_address").split(",");
                // The swap makes the driver position match the "lng,lat" order of startLatLng. For
                // example, "30.1,120.2" becomes "120.2,30.1". The route is skipped unless there
                // are exactly two parts and a start point.
                if (driver.length == 2 && !StringUtils.isEmpty(startLatLng)) {
                    String driverLngLat = driver[1] + "," + driver[0];
                    mvpPresenter.setRoutePlanSearch(driverLngLat, driverLngLat, startLatLng);
                }
                break;
            case 3:
            case 4:
                // The journey panel is built once, so going from status 3 to 4 keeps it. Only
                // status 4 shows the server message as a toast.
                if (panel != P_JOURNEY) {
                    InTheJourneyFragment inTheJourneyFragment = new InTheJourneyFragment();
                    inTheJourneyFragment.setMessage(cardValue("di_vehnum"), cardValue("di_company"), cardValue("name"));
                    show(inTheJourneyFragment, P_JOURNEY);
                }
                if (s == 4) {
                    ToastUtil.showShortSafe(msg);
                }
                break;
            case 5:
                // An "online" value of "0" means a cash payment panel. Any other value, including
                // a missing field, opens online payment.
                if ("0".equals(cardValue("online"))) {
                    //现金
                    ClosePaymentFragment closePaymentFragment = new ClosePaymentFragment();
                    closePaymentFragment.setMessage(cardValue("di_vehnum"), cardValue("di_company"), cardValue("di_uid"), cardValue("name"),
                            orderId, cardValue("order_total"), cardValue("status"), cardValue("price"), cardValue("stars"));
                    show(closePaymentFragment, P_CLOSE_PAY);
                } else {
                    WaitingPayment waitingPayment = new WaitingPayment();
                    waitingPayment.setPriceOrderId(cardValue("price"), cardValue("oi_number"), cardValue("driver_id"), orderId, cardValue("cartype"));
                    show(waitingPayment, P_PAY);
                }
                break;
            case 6:
                // From here only the online payment panel moves on to rating. The cash path
                // reaches rating through event code 15 instead.
                OkSocketUtils.stopHeartbeat();
                if (panel == P_PAY) {
                    showEvaluate();
                }
                break;
        }
    }

    /**
     * 账号在别处登录：清除登录信息，回到首页
     */
    private void onLoginElsewhere(String msg) {
        // Polling stops as soon as the notice shows, even before the user responds.
        OkSocketUtils.stopHeartbeat();
        final SingleCurrency currency = new SingleCurrency(mActivity);
        currency.setContent(msg);
        currency.setConfirm("知道了");
        currency.show();
        currency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
            @Override
            public void setOnQx() {
                currency.dismiss();
            }

            @Override
            public void setOnQr() {
                currency.dismiss();
                // Clears the stored login and flags, finishes every tracked passenger activity,
                // stops the socket, and only then opens a fresh home screen.
                SystemUtils.cleanInternalSP(MyApplication.appContext);
                SharedPreferencedUtils.setBoolean("isUserDriver", false);
                SharedPreferencedUtils.setBoolean("log_status", false);
                for (Activity activity : MyApplication.userActivitylist) {
                    activity.finish();
                }
                OkSocketUtils.stopSocket();
                startActivity(new Intent(MainActivity.this, MainActivity.class));
            }
        });
    }

    /**
     * Connection callbacks are required by BaseOkSocketInterface. Only onMessage does any work.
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
    protected void onResume() {
        super.onResume();
        //其他页面可能接管了 socket 回调
        OkSocketUtils.setOkSocketInterface(this);
        // The map view follows the activity lifecycle through onResume, onPause and onDestroy.
        map.onResume();
        // The drawer header shows the phone number when logged in and "未登录" otherwise, refreshed
        // on every resume.
        boolean login = SharedPreferencedUtils.getBoolean("log_status", false);
        tv_vip.setText(login ? SharedPreferencedUtils.getString("phone") : "未登录");
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        // Closes the drawer so it is not still open when the user returns.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer. Then, on the select, rating or thanks panels, it returns
        // to the address panel, which clears the order. On every other panel it leaves the screen.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else if (panel == P_SELECT || panel >= P_EVALUATE) {
            showAddress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so no event reaches a destroyed view. Location, the dialog
        // and pending presenter requests are stopped next, and map.onDestroy runs before
        // super.onDestroy.
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
        }
        waitingDriverDialog.dismiss();
        mvpPresenter.stopNetWorkRequest();
        map.onDestroy();
        super.onDestroy();
    }
}
