/*
 * Runs the driver's screen for one order, from heading to the pickup point, through carrying the
 * passenger, to arrival at the destination. A Baidu LocationClient reports the position every 2000
 * ms, and each fix moves the car icon. Until a status request sets isPoint, each fix also replans
 * a driving route to the stored pickup coordinate, and the result fills the top and bottom panels.
 * Sliding the button sends one of three socket requests chosen by btnStatus, and onMessage
 * advances btnStatus, isGotOn and the panels when the server replies with status "1". Coordinates,
 * addresses and credentials are shared through SharedPreferencedUtils as strings, and EventBus
 * messages keyed "DriverMain" start turn-by-turn navigation, which works only after the navigation
 * SDK reports a successful init.
 */
package com.miretia.mobiledev.ui.driver;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.trace.model.SortType;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.utils.NetworkUtils;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.NewLoadingDialog;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.fragment.PickUpTaxiBottomFragment;
import com.miretia.mobiledev.ui.fragment.PickUpTaxiFragment;
import com.miretia.mobiledev.ui.fragment.ReceiverNavigationButtomFragment;
import com.miretia.mobiledev.ui.fragment.SendPassengersFragment;
import com.miretia.mobiledev.ui.fragment.TerminusQuemFragment;
import com.miretia.mobiledev.ui.passenger.DemoGuideActivity;
import com.miretia.mobiledev.ui.passenger.MainActivity;
import com.miretia.mobiledev.ui.passenger.StartPageActivity;
import com.miretia.mobiledev.utils.BaiduTtsUtils;
import com.miretia.mobiledev.utils.BitmapUtil;
import com.miretia.mobiledev.utils.FragmentUtils;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.MapUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.miretia.mobiledev.utils.ViewUtil;
import com.miretia.mobiledev.widget.SlideRightViewDragHelper;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 司机主页
 */
public class DriverMainActivity extends BaseActivity implements BaseOkSocketInterface {

    /**
     * Tag for the Log.d calls made by the navigation, TTS and route-planning callbacks.
     */
    private final String                       TAG                = getClass().getName();
    @BindView(R.id.logo)
    ImageView                                  logo;
    @BindView(R.id.title)
    TextView                                   title;
    @BindView(R.id.tv_right)
    TextView                                   tvRight;
    @BindView(R.id.toolbar)
    Toolbar                                    toolbar;
    @BindView(R.id.map)
    MapView                                    map;
    @BindView(R.id.top_frameMain)
    FrameLayout                                topFrameMain;
    @BindView(R.id.btn_DriverStatus)
    TextView                                   btnDriverStatus;
    @BindView(R.id.back)
    ImageView                                  back;
    @BindView(R.id.bottom_frameMain)
    FrameLayout                                bottomFrameMain;
    @BindView(R.id.viewSlide)
    SlideRightViewDragHelper                   viewSlide;
    private BaiduMap                           mBaiduMap;
    /**
     * fragmentUtils fills the top container and fragmentUtilsTwo fills the bottom one. Both are
     * created in onCreate and get their container ids in initFragment, so neither can show a
     * fragment before those two steps have run.
     */
    private FragmentUtils                      fragmentUtils, fragmentUtilsTwo;
    /**
     * Created in initMapView and started in onCreate. Each fix it delivers goes to
     * myLocationListener, and it is stopped in onDestroy.
     */
    private LocationClient                     mLocationClient;
    private boolean                            isFirstLoc         = true;
    private MyLocationListener                 myLocationListener = new MyLocationListener();
    /**
     * Zoom level that every location fix reuses when it re-centres the map. The map status
     * listener overwrites it when a gesture finishes, so a zoom the driver picks survives the next
     * 2000 ms fix instead of snapping back to 18.
     */
    private float                              mCurrentZoom       = 18.0f;
    private NewLoadingDialog                   newLoadingDialog;
    /**
     * Stays empty until initGetIntent reads "orderIDID". It goes into every request this screen
     * builds, is replaced by the server's order_id when a gotOn confirmation arrives, and is
     * compared with the order_id of a cancelOrder message.
     */
    private String                             orderID            = "";
    /**
     * Selects what a slider release does: "1" reports arrival at the pickup point, "2" reports the
     * passenger on board, and "3" asks to confirm arrival at the destination. Server replies in
     * onMessage and the intent in initGetIntent move it forward.
     */
    private String                             btnStatus          = "1";
    private RoutePlanSearch                    mSearch;
    /**
     * Folder created under external storage by initDirs and handed to the navigation and TTS
     * initialisers.
     */
    private final String APP_FOLDER_NAME  = "BNSDKSimpleDemo";
    /**
     * Bundle key under which mStartNode is passed to DemoGuideActivity once route planning reports
     * message 8000.
     */
    private final String ROUTE_PLAN_NODE  = "routePlanNode";
    /**
     * Both permissions must be granted before initNavi goes on. hasBasePhoneAuth checks exactly
     * this array, and the same array is requested on Android M and later.
     */
    private final String[] authBaseArr     = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private       String   mSDCardPath     = null;
    private final int      authBaseRequestCode = 1;
    /**
     * Set only by the navigation init success callback. routeplanToNavi returns at once while it
     * is false, so navigation events that arrive early are only logged.
     */
    private       boolean  hasInitSuccess    = false;
    private BNRoutePlanNode mStartNode         = null;
    private ViewUtil         viewUtil;
    private MapUtil          mapUtil;
    private int duration;
    /**
     * Passed to the itinerary details screen. It becomes "2" when the server confirms that the
     * passenger has boarded.
     */
    private String drStatus = "1";
    /**
     * Whole kilometres of the destination leg, truncated by integer division in sendListener.
     */
    private int    distance;
    /**
     * Last position from the location listener, used as the start of the replanned pickup route.
     */
    private LatLng latLng;
    /**
     * Once true, location fixes stop replanning the route to the pickup point. The three status
     * requests that touch it and initRoutePlanSearch all set it; none of the shown code clears it.
     */
    private boolean isPoint;
    /**
     * Read from the "driver_status" extra: "1" resumes with the passenger on board, "2" resumes
     * the drive to the destination.
     */
    private String         drirverStatus = "0";
    private boolean        isGotOn;//是否接到乘客
    private boolean        isArrived;//是否到达目的地
    private boolean        isTerminus;
    /**
     * Handles the route from the driver's position to the pickup point that setRoutePlanSearch
     * requests on each location fix. Only driving results are used; the other result types are
     * ignored.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            drivingRouteResult.getSuggestAddrInfo();
            // Once the passenger is on board this leg is over, so late results are dropped and do
            // not overwrite the passenger-on panels.
            if (!isGotOn) {
                List<DrivingRouteLine> allRoutes = drivingRouteResult.getRouteLines();
                // A null or empty route list shows nothing, and the panels from the previous fix
                // stay. Only the first route line is used.
                if (allRoutes != null && allRoutes.size() != 0) {
                    // Duration comes in seconds, truncated by integer division: 1790 s gives 29
                    // min. The distance comes in metres; the panel gets it in kilometres with their
                    // fraction.
                    duration = allRoutes.get(0).getDuration() / 60;
                    // The pickup address is shown as this leg's end because the driver is driving
                    // to it.
                    String endadd = SharedPreferencedUtils.getString("drStartAdd");
                    PickUpTaxiFragment pickUpTaxiFragment = new PickUpTaxiFragment();
                    pickUpTaxiFragment.setEndAddress(endadd, duration, allRoutes.get(0).getDistance() / 1000.0);
                    // A new pair of panel fragments is created for every successful result, which
                    // means roughly once per 2000 ms fix while the replanning runs.
                    fragmentUtils.showFragment(pickUpTaxiFragment);

                    // The bottom panel gets the whole trip, pickup to destination, plus the
                    // passenger's phone number from preferences.
                    PickUpTaxiBottomFragment pickUpTaxiBottomFragment = new PickUpTaxiBottomFragment();
                    String strstartAdd = SharedPreferencedUtils.getString("drStartAdd");
                    String endstartAdd = SharedPreferencedUtils.getString("drEndAdd");
                    String userPhone = SharedPreferencedUtils.getString("userPhone");
                    pickUpTaxiBottomFragment.setAddress(strstartAdd, endstartAdd, userPhone);
                    fragmentUtilsTwo.showFragment(pickUpTaxiBottomFragment);
                }
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };
    /**
     * Handles the pickup-to-destination leg requested by setSendPassengers and turns the first
     * route line into the top panel's summary.
     */
    OnGetRoutePlanResultListener sendListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            drivingRouteResult.getSuggestAddrInfo();
            List<DrivingRouteLine> allRoutes = drivingRouteResult.getRouteLines();
            if (allRoutes != null && allRoutes.size() != 0) {
                duration = allRoutes.get(0).getDuration() / 60;
                // Truncates to whole kilometres, unlike the pickup panel: 12600 m becomes 12 here,
                // but 12.6 in PickUpTaxiFragment.
                distance = allRoutes.get(0).getDistance() / 1000;
                // With 12 km and 35 min the text reads "全长12公里  35分钟".
                String message = "全长" + distance + "公里  " + duration + "分钟";
                SendPassengersFragment sendPassengersFragment = new SendPassengersFragment();
                sendPassengersFragment.setContent(SharedPreferencedUtils.getString("drEndAdd"), message);
                LogUtils.e("isKill = true onGetDrivingRouteResult 960");
                fragmentUtils.showFragment(sendPassengersFragment);
                // The slider text is switched here as well, so the label matches btnStatus "3"
                // once the route is known.
                btnDriverStatus.setText("＞＞＞ 到达目的地");

            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };
    /**
     * Handles the pickup-to-destination route from initRoutePlanSearch by flattening every step's
     * waypoints into one list and handing it to MapUtil to draw as a track.
     */
    OnGetRoutePlanResultListener searchListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            LogUtils.e("isKill = true onGetDrivingRouteResult ");
            // A null result is logged and skipped, so no track is drawn.
            if (drivingRouteResult == null) {
                LogUtils.e("isKill = true onGetDrivingRouteResult ");
                return;
            }
            List<DrivingRouteLine> allRoutes = drivingRouteResult.getRouteLines();
            List<LatLng> list = new ArrayList<>();
            // A null or empty route list throws inside this block, and so does a step without
            // waypoints. The exception is caught, and drawHistoryTrack then gets whatever points
            // were collected before it, possibly none.
            try {
                List<DrivingRouteLine.DrivingStep> step = allRoutes.get(0).getAllStep();
                Iterator<DrivingRouteLine.DrivingStep> iterator = step.iterator();
                while (iterator.hasNext()) {
                    List<LatLng> pot = iterator.next().getWayPoints();
                    // Each waypoint is copied into a new LatLng in step order, so the track
                    // follows the route from start to end.
                    for (LatLng latLng2 : pot) {
                        double la = latLng2.latitude;
                        double lo = latLng2.longitude;
                        list.add(new LatLng(la, lo));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Draws the collected points in ascending order, matching the step order they were
            // added in.
            MapUtil.getInstance().drawHistoryTrack(list, SortType.asc);

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_driver_main);
        // With killTag set, only the start page is launched and none of the state below is
        // created. onDestroy checks the same flag before it releases anything.
        if (killTag) {
            Intent intent = new Intent(this, StartPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        } else {
            // Added to both application lists so the cancel and logout handlers in onMessage can
            // finish this activity along with the others.
            MyApplication.activities.add(this);
            MyApplication.driverActivlist.add(this);
            ButterKnife.bind(this);
            // Subscribes onMessageEvent. onDestroy unregisters it, but only on the branch where
            // this registration happened.
            EventBus.getDefault().register(this);
            // Routes socket replies to onMessage. The slider handlers and onResume repeat this
            // call in case another screen took the interface in the meantime.
            OkSocketUtils.setOkSocketInterface(this);
            StatusBarUtil.setDarkMode(this);
            StatusBarUtil.setColor(this, Color.parseColor("#2F303A"), 0);
            // The MapView receives its own lifecycle calls here and in onSaveInstanceState,
            // onResume, onPause and onDestroy.
            map.onCreate(this, savedInstanceState);
            back.setVisibility(View.GONE);
            title.setText("接乘客");
            title.setTextColor(Color.WHITE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("行程详情");
            tvRight.setTextColor(Color.WHITE);

            toolbar.setBackgroundColor(Color.parseColor("#2F303A"));
            // Both helpers must exist before initFragment sets their containers and before
            // initGetIntent shows fragments.
            fragmentUtils = new FragmentUtils(this);
            fragmentUtilsTwo = new FragmentUtils(this);
            /**地图显示**/
            initMapView();
            // Navigation is initialised only when external storage is mounted and its folder
            // exists. Without it, navigation events are ignored.
            if (initDirs()) {
                initNavi();
            }
            initFragment();
            // Reads the resume state from the intent after the containers are set, so its
            // fragments land in the right frames.
            initGetIntent(getIntent());
            // Location starts last. Each fix may request a route, and that path depends on the map
            // and the fragment helpers set up above.
            if (null != mLocationClient) {
                mLocationClient.start();
            }
            newLoadingDialog = new NewLoadingDialog(this);
            // Each release of the slide control performs the step selected by btnStatus. The next
            // step only happens when the server confirms it in onMessage.
            viewSlide.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
                @Override
                public void onReleased() {
                    switch (btnStatus) {
                        case "1":
                            //到达上车点
                            if (!NetworkUtils.isConnected()) {
                                ToastUtil.showLong("未检测到可用网络,请检查网络设置");
                            } else {
                                OkSocketUtils.setOkSocketInterface(DriverMainActivity.this);
                                // The request is sent before the socket connection is checked. The
                                // loading dialog is shown only when connected, and the matching
                                // onMessage reply dismisses it.
                                setGetTheBus();
                                BaiduTtsUtils.speak("到达上车点");
                                if (OkSocketUtils.isIsConnect()) {
                                    if (!newLoadingDialog.isShowing()) {
                                        newLoadingDialog.show();
                                        LogUtils.e("socket_and_yingyan==对话框弹出到达上车点");
                                    }
                                } else {
                                    ToastUtil.showLong("网络环境弱,与服务器连接断开,请等待");
                                }
                            }
                            break;
                        case "2":
                            //接到乘客
                            if (!NetworkUtils.isConnected()) {
                                ToastUtil.showLong("未检测到可用网络,请检查网络设置");
                            } else {
                                OkSocketUtils.setOkSocketInterface(DriverMainActivity.this);
                                BaiduTtsUtils.speak("接到当前乘客，请提示乘客系好安全带");
                                // Sends gotOn with state "1". A confirmed reply moves btnStatus to
                                // "3" and starts the destination leg.
                                setReceivePassengers();
                                if (OkSocketUtils.isIsConnect()) {
                                    if (!newLoadingDialog.isShowing()) {
                                        newLoadingDialog.show();
                                        LogUtils.e("socket_and_yingyan==对话框弹出接到乘客");
                                    }
                                } else {
                                    ToastUtil.showLong("网络环境弱,与服务器连接断开,请等待");
                                }
                            }
                            break;
                        case "3":
                            // Arrival at the destination needs a confirmation dialog. The arrived
                            // request is sent only from its positive button, and cancelling sends
                            // nothing.
                            new AlertDialog.Builder(DriverMainActivity.this).setCancelable(true).setMessage("是否确认达到目的地？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!NetworkUtils.isConnected()) {
                                        ToastUtil.showLong("未检测到可用网络,请检查网络设置");
                                    } else {
                                        OkSocketUtils.setOkSocketInterface(DriverMainActivity.this);
                                        BaiduTtsUtils.speak("已到达目的地");
                                        // Sends arrived with state "1". A confirmed reply carries
                                        // the price and opens the bill screen.
                                        setTerminusQuem();
                                        if (OkSocketUtils.isIsConnect()) {
                                            if (!newLoadingDialog.isShowing()) {
                                                newLoadingDialog.show();
                                                LogUtils.e("socket_and_yingyan==对话框弹出到达目的地");
                                            }
                                        } else {
                                            ToastUtil.showLong("网络环境弱,与服务器连接断开,请等待");
                                        }
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                            break;
                    }
                    // Runs after every release, including case "3" while the dialog is still open
                    // and releases where no network was found.
                    viewSlide.onDrawable();
                }
            });


        }
    }

    /**
     * Sets the top and bottom containers for the two fragment helpers. The preference reads that
     * follow do not change any field.
     */
    private void initFragment() {
        fragmentUtils.setResId(R.id.top_frameMain);
        fragmentUtilsTwo.setResId(R.id.bottom_frameMain);
        String strstartAdd = SharedPreferencedUtils.getString("drStartAdd");
        String endstartAdd = SharedPreferencedUtils.getString("drEndAdd");
        String city = SharedPreferencedUtils.getString("city");
    }

    /**
     * 初始化地图View
     */
    private void initMapView() {
        // Has to precede the marker code in setRoutePlanSearch and setSendPassengers, which use
        // BitmapUtil.bmEnd and bmStart.
        BitmapUtil.init();//初始化BitmapUtil
        mBaiduMap = map.getMap();
        mBaiduMap.setMyLocationEnabled(false);
        //初始化ViewUtil
        viewUtil = new ViewUtil();
        // MapUtil is a shared instance. searchListener later draws the route track through the
        // same instance.
        mapUtil = MapUtil.getInstance();
        mapUtil.init((MapView) findViewById(R.id.map_driverMain));
        mapUtil.setCenter((MyApplication) getApplicationContext());

        mLocationClient = new LocationClient(getApplicationContext());
        map.showZoomControls(false);
        map.removeViewAt(1);
        mBaiduMap = map.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Only the finish callback does anything: it stores the zoom the map settled on in
        // mCurrentZoom.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                mCurrentZoom = mapStatus.zoom;
            }
        });
        //定位初始化

        mLocationClient = new LocationClient(getApplicationContext());
        // Fixes are delivered to myLocationListener, whose handler replans the pickup route and
        // moves the car icon.
        mLocationClient.registerLocationListener(myLocationListener);

        LocationClientOption option = new LocationClientOption();//实例化定位服务，LocationClientOption对象

        // LocationMode.Hight_Accuracy,高精度；LocationMode.Battery_Saving，低功耗；LocationMode.Device_Sensors，仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置返回经纬度坐标类型为百度经纬度
        option.setCoorType("bd09ll");

        //设置发起定位请求的间隔时间为2000ms
        option.setScanSpan(2000);

        //返回结果需要包含地址信息
        option.setIsNeedAddress(true);

        //使用GPS
        option.setOpenGps(true);

        //gps有效时不按1s/次频率输出GPS结果
        option.setLocationNotify(false);

        //需要位置语义化结果
        option.setIsNeedLocationDescribe(true);

        //返回的定位结果包含手机机头的方向
        option.setNeedDeviceDirect(true);

        //stop的时候不杀死定位进程
        option.setIgnoreKillProcess(true);

        //需要周边POI列表
        option.setIsNeedLocationPoiList(true);

        //是否开启地图手势识别
        UiSettings settings = mBaiduMap.getUiSettings();
        // Scrolling stays on, while tilting and rotating are turned off.
        settings.setScrollGesturesEnabled(true);
        settings.setOverlookingGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
        // The options take effect when onCreate starts the client after initMapView returns.
        mLocationClient.setLocOption(option);
    }

    /**
     * 实现实位回调监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Built once from bitmap1 on the first fix and installed as the location icon. Later fixes
         * only update the location data.
         */
        private BitmapDescriptor bitmapDescriptor1;

        @Override
        public void onReceiveLocation(BDLocation location) {
            //MapView 销毁后不在处理新接收的位置
            if (location == null || mBaiduMap == null) {
                return;
            }
            // Kept in a field so that setRoutePlanSearch and the preference write below use the
            // same point.
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            String addstr = location.getAddrStr();
            // Drops the first two characters of the address before storing it as "driverStr".
            // Addresses shorter than two characters are not stored. A 10-character address is
            // stored as its last 8 characters.
            if (addstr != null && addstr.length() >= 2) {
                SharedPreferencedUtils.setString("driverStr", addstr.substring(2, addstr.length()));
            }
            // Stored as "latitude,longitude". Navigation event 4 reads it back as the route start.
            SharedPreferencedUtils.setString("driverLatlng", latLng.latitude + "," + latLng.longitude);
            isFirstLoc = false;
            // Car types "1" to "4" choose the map icon. Any other value leaves bitmap1 null.
            String carID = SharedPreferencedUtils.getString("drCarType");
            // The icon is decoded only once and then reused for every fix. onDestroy recycles it.
            if (bitmap1 == null) {
                switch (carID) {
                    case "1":
                        bitmap1 = SystemUtils.retrunBitmap(DriverMainActivity.this, R.mipmap.car_map_special, 40, 80);
                        break;
                    case "2":
                        bitmap1 = SystemUtils.retrunBitmap(DriverMainActivity.this, R.mipmap.car_map_taxi, 40, 80);
                        break;
                    case "3":
                        bitmap1 = SystemUtils.retrunBitmap(DriverMainActivity.this, R.mipmap.car_map_business, 40, 80);
                        break;
                    case "4":
                        bitmap1 = SystemUtils.retrunBitmap(DriverMainActivity.this, R.mipmap.car_map_energy, 40, 80);
                        break;
                }
            }
            if (bitmapDescriptor1 == null) {

                bitmapDescriptor1 = BitmapDescriptorFactory.fromBitmap(bitmap1);
                // FOLLOWING mode keeps the map centred on the driver's position, and the true flag
                // lets the icon turn with the heading set below.
                mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, bitmapDescriptor1, 0, 0));
            }
            // The camera is animated to the fix at the stored zoom rather than a fixed one, so the
            // driver's zoom persists.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(mCurrentZoom);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            float f = location.getDirection();
            // The accuracy radius and device direction from the fix drive the location circle and
            // the icon heading.
            MyLocationData data = new MyLocationData.Builder().accuracy(location.getRadius()).direction(f).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(data);
            String startLating = SharedPreferencedUtils.getString("startLating");
            String endlating = SharedPreferencedUtils.getString("endLating");
            // Replans to the pickup coordinate on every fix until isPoint or isArrived is set.
            // Each call adds an end marker and requests a new route.
            if (latLng != null) {
                if (!isPoint) {
                    if (!isArrived) {
                        setRoutePlanSearch(latLng, startLating);
                    }
                }
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initGetIntent(Intent intent) {
        // With driver_status "1" the activity resumes with the passenger on board. With "2" it
        // resumes the drive to the destination. With any other status, or without "orderIDID",
        // only isOrderStart is read.
        LogUtils.e("isKill = true initGetIntent 420");
        if (intent != null) {
            // False makes the back key ask for confirmation in onKeyDown. True leaves the default
            // back behaviour.
            isOrderStart = intent.getBooleanExtra("isOrderStart", false);
            if (intent.getStringExtra("orderIDID") != null) {
                orderID = intent.getStringExtra("orderIDID");
                drirverStatus = intent.getStringExtra("driver_status");
                if (drirverStatus.equals("1")) {
                    //接到乘客
                    setGotOn();
                    isGotOn = true;
                    btnDriverStatus.setText("＞＞＞ 接到乘客");
                    btnStatus = "2";
                    // The same panels as the inPosition confirmation, with the slider set to
                    // report the passenger on board.
                    fragmentUtils.showFragment(new TerminusQuemFragment());
                    ReceiverNavigationButtomFragment receiverNavigationButtomFragment = new ReceiverNavigationButtomFragment();
                    String strstartAdd = SharedPreferencedUtils.getString("drStartAdd");
                    String tel = SharedPreferencedUtils.getString("userPhone");
                    receiverNavigationButtomFragment.setEndAddress(strstartAdd, tel);
                    fragmentUtilsTwo.showFragment(receiverNavigationButtomFragment);
                } else if (drirverStatus.equals("2")) {
                    //送乘客
                    LogUtils.e("isKill = true initGetIntent 445");
                    title.setText("送乘客");
                    isGotOn = true;
                    // isGotOn and isArrived together stop the pickup replanning and the start
                    // marker in setSendPassengers.
                    isArrived = true;
                    // Sends arrived with state "0", just as the gotOn confirmation in onMessage
                    // does.
                    setArrivedStop();
                    btnDriverStatus.setText("＞＞＞ 到达目的地");
                    btnStatus = "3";

                    // initRoutePlanSearch draws the track, and setSendPassengers then fills the
                    // panel for the same pickup-to-destination leg. The second call replaces
                    // mSearch.
                    initRoutePlanSearch();
                    String startLating = SharedPreferencedUtils.getString("startLating");
                    String endlating = SharedPreferencedUtils.getString("endLating");
                    setSendPassengers(startLating, endlating);
                }
            }
        }
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The details screen gets the current order id and drStatus, which is "1" until a
                // gotOn confirmation.
                Intent intent = new Intent(this, ItineraryDetailsActivity.class);
                intent.putExtra("orid", orderID);
                intent.putExtra("drStatus", drStatus);
                startActivity(intent);
                break;
        }
    }

    private void setGetTheBus() {
        // Setting isPoint here stops the location listener from replanning the pickup route once
        // the driver reports arrival.
        isPoint = true;
        // Builds {uid, phone, token, method "inPosition", options {order_id, state "1", hello
        // "php"}}. It is passed to send and also to sendHeartbeat.
        JSONObject jsonObjectAccess = new JSONObject();
        jsonObjectAccess.put("uid", SharedPreferencedUtils.getString("uid"));
        jsonObjectAccess.put("phone", SharedPreferencedUtils.getString("phone"));
        jsonObjectAccess.put("token", SharedPreferencedUtils.getString("token"));
        jsonObjectAccess.put("method", "inPosition");
        JSONObject jsonObjectAccessTwo = new JSONObject();
        jsonObjectAccessTwo.put("order_id", orderID);
        jsonObjectAccessTwo.put("state", "1");
        jsonObjectAccessTwo.put("hello", "php");
        jsonObjectAccess.put("options", jsonObjectAccessTwo);
        String strjson = "";
        // getBytes uses the platform default charset and the bytes are decoded as UTF-8. On
        // Android the default is UTF-8, so the JSON text comes through unchanged.
        strjson = new String(jsonObjectAccess.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
        OkSocketUtils.send(strjson);
        OkSocketUtils.sendHeartbeat(strjson);
    }

    /**
     * Same request shape as setGetTheBus, but with method "gotOn" and state "1".
     */
    private void setReceivePassengers() {
        isPoint = true;
        JSONObject jsonObjectAccess = new JSONObject();
        jsonObjectAccess.put("uid", SharedPreferencedUtils.getString("uid"));
        jsonObjectAccess.put("phone", SharedPreferencedUtils.getString("phone"));
        jsonObjectAccess.put("token", SharedPreferencedUtils.getString("token"));
        jsonObjectAccess.put("method", "gotOn");
        JSONObject jsonObjectAccessTwo = new JSONObject();
        jsonObjectAccessTwo.put("order_id", orderID);
        jsonObjectAccessTwo.put("state", "1");
        jsonObjectAccessTwo.put("hello", "php");
        jsonObjectAccess.put("options", jsonObjectAccessTwo);
        String strjson = "";
        strjson = new String(jsonObjectAccess.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
        OkSocketUtils.send(strjson);
        OkSocketUtils.sendHeartbeat(strjson);
    }

    /**
     * Same as setReceivePassengers but with state "0". initGetIntent uses it to restore an order
     * that already has the passenger on board.
     */
    private void setGotOn() {
        isPoint = true;
        JSONObject jsonObjectAccess = new JSONObject();
        jsonObjectAccess.put("uid", SharedPreferencedUtils.getString("uid"));
        jsonObjectAccess.put("phone", SharedPreferencedUtils.getString("phone"));
        jsonObjectAccess.put("token", SharedPreferencedUtils.getString("token"));
        jsonObjectAccess.put("method", "gotOn");
        JSONObject jsonObjectAccessTwo = new JSONObject();
        jsonObjectAccessTwo.put("order_id", orderID);
        jsonObjectAccessTwo.put("state", "0");
        jsonObjectAccessTwo.put("hello", "php");
        jsonObjectAccess.put("options", jsonObjectAccessTwo);
        String strjson = "";
        strjson = new String(jsonObjectAccess.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
        OkSocketUtils.send(strjson);
        OkSocketUtils.sendHeartbeat(strjson);
    }

    /**
     * Builds an arrived request with state "1", the stored driverID and maieage 0. The tel and
     * driverId locals are not put into it.
     */
    private void setTerminusQuem() {
        String tel = SharedPreferencedUtils.getString("phone");
        String driverId = SharedPreferencedUtils.getString("id");
        JSONObject jsonObjectAccess = new JSONObject();
        jsonObjectAccess.put("uid", SharedPreferencedUtils.getString("uid"));
        jsonObjectAccess.put("phone", SharedPreferencedUtils.getString("phone"));
        jsonObjectAccess.put("token", SharedPreferencedUtils.getString("token"));
        jsonObjectAccess.put("method", "arrived");
        JSONObject jsonObjectAccessTwo = new JSONObject();
        jsonObjectAccessTwo.put("order_id", orderID);
        jsonObjectAccessTwo.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        jsonObjectAccessTwo.put("state", "1");
        jsonObjectAccessTwo.put("maieage", 0);
        jsonObjectAccess.put("options", jsonObjectAccessTwo);
        String strjson = "";
        strjson = new String(jsonObjectAccess.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
        OkSocketUtils.send(strjson);
        OkSocketUtils.sendHeartbeat(strjson);

    }

    /**
     * Same arrived request with state "0", sent when initGetIntent resumes an order in the
     * destination leg.
     */
    private void setArrivedStop() {
        JSONObject jsonObjectAccess = new JSONObject();
        jsonObjectAccess.put("uid", SharedPreferencedUtils.getString("uid"));
        jsonObjectAccess.put("phone", SharedPreferencedUtils.getString("phone"));
        jsonObjectAccess.put("token", SharedPreferencedUtils.getString("token"));
        jsonObjectAccess.put("method", "arrived");
        JSONObject jsonObjectAccessTwo = new JSONObject();
        jsonObjectAccessTwo.put("order_id", orderID);
        jsonObjectAccessTwo.put("driver_id", SharedPreferencedUtils.getString("driverID"));
        jsonObjectAccessTwo.put("state", "0");
        jsonObjectAccessTwo.put("maieage", 0);
        jsonObjectAccess.put("options", jsonObjectAccessTwo);
        String strjson = "";
        strjson = new String(jsonObjectAccess.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
        OkSocketUtils.send(strjson);
        OkSocketUtils.sendHeartbeat(strjson);
    }

    /**
     * EventMessage 接收监听
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventMessage messageEvent) {
        // Only events keyed "DriverMain" are handled. The message must be an Integer: 1 sends a
        // cancel, 2 navigates from pickup to destination, 3 shows a toast, and 4 navigates from
        // the driver's position to the pickup point.
        if (messageEvent.getKey().equals("DriverMain")) {
            // The cast is unchecked, so a non-Integer message with this key throws
            // ClassCastException on the posting thread, since the mode is POSTING.
            if ((int) messageEvent.getMessage() == 1) {
                JSONObject jsonObjectAccess = new JSONObject();
                jsonObjectAccess.put("order_id", orderID);
                jsonObjectAccess.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                jsonObjectAccess.put("method", "driverCancel");
                String strjson = "";
                strjson = new String(jsonObjectAccess.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
                // The cancel request has no uid or token and goes only to sendHeartbeat, not to
                // send.
                OkSocketUtils.sendHeartbeat(strjson);
            }

            if ((int) messageEvent.getMessage() == 2) {
                // Route from the stored pickup coordinate to the destination, with the stored
                // addresses as node names.
                String startLating = SharedPreferencedUtils.getString("startLating");
                String endlating = SharedPreferencedUtils.getString("endLating");
                String startAdd = SharedPreferencedUtils.getString("drStartAdd");
                String endaddd = SharedPreferencedUtils.getString("drEndAdd");
                routeplanToNavi(startLating, endlating, startAdd, endaddd);
            }
            if ((int) messageEvent.getMessage() == 3) {
                ToastUtil.showShortSafe("导航结束");
            }
            if ((int) messageEvent.getMessage() == 4) {
                // Route from the driver's last stored fix and address to the pickup point.
                String startLating = SharedPreferencedUtils.getString("driverLatlng");
                String endlating = SharedPreferencedUtils.getString("startLating");
                String startAdd = SharedPreferencedUtils.getString("driverStr");
                String endaddd = SharedPreferencedUtils.getString("drStartAdd");
                routeplanToNavi(startLating, endlating, startAdd, endaddd);
            }
        }
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onConnectionSuccess() {
        // A new connection resets isTerminus. Replies with a status other than "1" or "2" reset it
        // too.
        isTerminus = false;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onMessage(String msg) {
        // A status of "1" dispatches on "method". A status of "2" shows the server message and
        // logs the driver out on confirm. Any other status shows the message as a toast.
        LogUtils.e("---> json  " + msg);
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(msg);
            String status = jsonObject.getString("status");
            if (status.equals("1")) {
                String method = jsonObject.getString("method");
                // "data" holds a JSON string that is parsed a second time to read state, order_id
                // and price.
                String data = jsonObject.getString("data");
                org.json.JSONObject jsonObjectAccess = new org.json.JSONObject(data);
                if (method.equals("inPosition")) {
                    String state = jsonObjectAccess.getString("state");
                    // Only a confirmed arrival at the pickup point advances the trip. Any other
                    // state leaves btnStatus at "1", and the loading dialog stays open.
                    if (state.equals("1")) {
                        isGotOn = true;
                        // Sends the same gotOn request with state "0" as setGotOn, then shows the
                        // passenger-on panels and sets the slider to "2".
                        JSONObject jsonObjectCancel = new JSONObject();
                        jsonObjectCancel.put("uid", SharedPreferencedUtils.getString("uid"));
                        jsonObjectCancel.put("phone", SharedPreferencedUtils.getString("phone"));
                        jsonObjectCancel.put("token", SharedPreferencedUtils.getString("token"));
                        jsonObjectCancel.put("method", "gotOn");
                        JSONObject jsonObjectCancelTwo = new JSONObject();
                        jsonObjectCancelTwo.put("order_id", orderID);
                        jsonObjectCancelTwo.put("state", "0");
                        jsonObjectCancelTwo.put("hello", "php");
                        jsonObjectCancel.put("options", jsonObjectCancelTwo);
                        String strjson = "";
                        strjson = new String(jsonObjectCancel.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
                        OkSocketUtils.send(strjson);
                        OkSocketUtils.sendHeartbeat(strjson);
                        btnDriverStatus.setText("＞＞＞ 接到乘客");
                        btnStatus = "2";
                        newLoadingDialog.dismiss();
                        LogUtils.e("socket_and_yingyan==取消loading接到乘客");
                        fragmentUtils.showFragment(new TerminusQuemFragment());
                        ReceiverNavigationButtomFragment receiverNavigationButtomFragment = new ReceiverNavigationButtomFragment();
                        String strstartAdd = SharedPreferencedUtils.getString("drStartAdd");
                        String tel = SharedPreferencedUtils.getString("userPhone");
                        receiverNavigationButtomFragment.setEndAddress(strstartAdd, tel);
                        fragmentUtilsTwo.showFragment(receiverNavigationButtomFragment);
                    }
                }
                if (method.equals("gotOn")) {
                    // isGotOn is set for any state of this reply, so the pickup-leg listener
                    // ignores its remaining results.
                    isGotOn = true;
                    String state = jsonObjectAccess.getString("state");
                    if (state.equals("1")) {
                        // The destination panel is requested here only when isArrived is still
                        // false.
                        if (!isArrived) {
                            String startLating = SharedPreferencedUtils.getString("startLating");
                            String endlating = SharedPreferencedUtils.getString("endLating");
                            setSendPassengers(startLating, endlating);
                        }
                        btnStatus = "3";
                        title.setText("送乘客");
                        drStatus = "2";
                        // Clears the pickup markers and route before initRoutePlanSearch below
                        // draws the destination track.
                        mBaiduMap.clear();
                        newLoadingDialog.dismiss();
                        LogUtils.e("socket_and_yingyan==取消loading 送乘客");
                        // Stops the heartbeat that still holds the earlier request before the
                        // arrived request below is passed to sendHeartbeat.
                        OkSocketUtils.stopHeartbeat();
                        // Requests from here on use the order id from the server's reply.
                        orderID = jsonObjectAccess.getString("order_id");
                        String tel = SharedPreferencedUtils.getString("phone");
                        String driverId = SharedPreferencedUtils.getString("id");
                        JSONObject jsonObjectAccesss = new JSONObject();
                        jsonObjectAccesss.put("uid", SharedPreferencedUtils.getString("uid"));
                        jsonObjectAccesss.put("phone", SharedPreferencedUtils.getString("phone"));
                        jsonObjectAccesss.put("token", SharedPreferencedUtils.getString("token"));
                        jsonObjectAccesss.put("method", "arrived");
                        JSONObject jsonObjectAccessTwo = new JSONObject();
                        jsonObjectAccessTwo.put("order_id", orderID);
                        jsonObjectAccessTwo.put("driver_id", SharedPreferencedUtils.getString("driverID"));
                        jsonObjectAccessTwo.put("state", "0");
                        jsonObjectAccessTwo.put("hello", "php");
                        jsonObjectAccesss.put("options", jsonObjectAccessTwo);
                        String strjson = "";
                        strjson = new String(jsonObjectAccesss.toJSONString().trim().getBytes(), Charset.forName("utf-8"));
                        OkSocketUtils.send(strjson);
                        OkSocketUtils.sendHeartbeat(strjson);
                        initRoutePlanSearch();
                    }
                }
                if (method.equals("arrived")) {
                    isGotOn = true;
                    String state = jsonObjectAccess.getString("state");
                    // Only state "1" opens the bill screen, passing the order id and the price
                    // string. This activity is not finished.
                    if (state.equals("1")) {
                        LogUtils.e("--> arrived 4");
                        String carprice = jsonObjectAccess.getString("price");
                        LogUtils.e("--> carprice=" + carprice);
                        newLoadingDialog.dismiss();
                        LogUtils.e("socket_and_yingyan==取消loading到达目的地");
                        Intent intent = new Intent(this, ConfirmationBillActivity.class);
                        intent.putExtra("order_id", orderID);
                        intent.putExtra("price", carprice);
                        startActivity(intent);
                    }
                }
                if (method.equals("cancelOrder")) {
                    // The heartbeat is stopped and any running navigation is quit only after state
                    // and order id are checked, so ignored cancellations leave them running.
                    String state = jsonObjectAccess.getString("state");
                    String orderid = jsonObjectAccess.getString("order_id");
                    SingleCurrency singleCurrency = new SingleCurrency(this);
                    singleCurrency.setCencle("");
                    singleCurrency.setConfirm("继续听单");
                    // State "0", or an order id that differs from orderID, returns before anything
                    // is stopped. States "1", "2" and "3" set the dialog text, and any other state
                    // shows the dialog without setting it.
                    if (state.equals("0")) {
                        return;
                    } else if (!orderid.equals(orderID)) {
                        return;
                    } else if (state.equals("1")) {
                        singleCurrency.setContent("乘客已取消订单");
                    } else if (state.equals("2")) {
                        singleCurrency.setContent("乘客有责取消订单：5元");
                    } else if (state.equals("3")) {
                        singleCurrency.setContent("乘客有责取消订单：10元");
                    }
                    OkSocketUtils.stopHeartbeat();
                    // DemoGuideActivity.daohang is non-null while guidance is open. Guidance is
                    // quit without a dialog and that activity is finished, so the cancel dialog is
                    // not left behind it.
                    if (DemoGuideActivity.daohang != null) {
                        BaiduNaviManagerFactory.getRouteGuideManager().forceQuitNaviWithoutDialog();
                        DemoGuideActivity.daohang.finish();
                    }
                    singleCurrency.show();
                    singleCurrency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
                        @Override
                        public void setOnQx() {
                            singleCurrency.dismiss();
                        }

                        @Override
                        public void setOnQr() {
                            // Confirming finishes every activity in MyApplication.activities,
                            // posts "endMain", clears the list and finishes this activity.
                            OkSocketUtils.stopHeartbeat();
                            singleCurrency.dismiss();
                            for (Activity ac : MyApplication.activities) {
                                ac.finish();
                            }
                            EventBus.getDefault().post(new EventMessage(3, "endMain"));

                            MyApplication.activities.clear();
                            DriverMainActivity.this.finish();
                        }
                    });
                }
            } else


            if (status.equals("2")) {
                // Status "2" shows the server message. Confirming wipes internal preferences,
                // clears the login flags, finishes every driver activity, stops the socket and
                // opens the passenger MainActivity.
                SingleCurrency singleCurrency = new SingleCurrency(this);
                String msgstr = jsonObject.getString("msg");
                singleCurrency.setContent(msgstr);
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
                        startActivity(new Intent(DriverMainActivity.this, MainActivity.class));
                    }
                });
            } else

            {
                // Any other status shows the server message as a short toast and leaves the trip
                // state unchanged.
                String msgstr = jsonObject.getString("msg");
                isTerminus = false;
                ToastUtil.showShortSafe(msgstr);
            }
        } catch (
                JSONException e) {
            // A missing key or malformed JSON stops processing at that point. Steps already taken
            // for the message stay in effect.
            e.printStackTrace();
        }

    }

    /**
     * "lating" is read as "latitude,longitude", first field latitude. Each call creates a new
     * RoutePlanSearch and replaces mSearch, destroying the previous one.
     */
    public void setRoutePlanSearch(LatLng latLng, String lating) {
        // A string without a comma, or with non-numeric parts, throws
        // ArrayIndexOutOfBoundsException or NumberFormatException to the location listener.
        String[] latLngArr = lating.split(",");
        MarkerOptions endOption = new MarkerOptions().position(new LatLng(Double.valueOf(latLngArr[0]), Double.valueOf(latLngArr[1]))).icon(BitmapUtil.bmEnd);
        // An end marker is added on every call. Overlays are removed only by the clear calls in
        // setSendPassengers, initRoutePlanSearch, the gotOn confirmation and onDestroy.
        mBaiduMap.addOverlay(endOption);//地图显示

        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = RoutePlanSearch.newInstance();
        // The result goes to listener, which fills the pickup panels while isGotOn is false.
        mSearch.setOnGetRoutePlanResultListener(listener);
        PlanNode startNode = PlanNode.withLocation(latLng);
        PlanNode endNode = PlanNode.withLocation(new LatLng(Double.valueOf(latLngArr[0]), Double.valueOf(latLngArr[1])));
        DrivingRoutePlanOption routePlanOption = new DrivingRoutePlanOption().from(startNode).to(endNode);
        mSearch.drivingSearch(routePlanOption);

    }

    public void setSendPassengers(String start, String end) {
        // Clears the map first. A start marker is added only while neither isGotOn nor isArrived
        // is set, so both callers in this screen draw no marker.
        mBaiduMap.clear();
        LogUtils.e("isKill = true setSendPassengers 913");
        String[] startNodeLating = start.split(",");
        String[] endNodeLating = end.split(",");
        if (!isGotOn) {
            if (!isArrived) {
                MarkerOptions startOption = new MarkerOptions().position(new LatLng(Double.valueOf(startNodeLating[0]),
                        Double.valueOf(startNodeLating[1]))).icon(BitmapUtil.bmStart);
                mBaiduMap.addOverlay(startOption);//地图显示
            }
        }
        // Searches from start to end with sendListener, which builds the destination panel and its
        // slider text. The previous mSearch is replaced without being destroyed.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(sendListener);
        PlanNode startNode = PlanNode.withLocation(new LatLng(Double.valueOf(startNodeLating[0]),
                Double.valueOf(startNodeLating[1])));
        PlanNode endNode = PlanNode.withLocation(new LatLng(Double.valueOf(endNodeLating[0]),
                Double.valueOf(endNodeLating[1])));
        DrivingRoutePlanOption routePlanOption = new DrivingRoutePlanOption().from(startNode).to(endNode);
        mSearch.drivingSearch(routePlanOption);

    }

    private void initRoutePlanSearch() {
        // Also stops pickup replanning, because location fixes check isPoint.
        isPoint = true;
        String start = SharedPreferencedUtils.getString("startLating");
        String end = SharedPreferencedUtils.getString("endLating");
        String[] startNodeLating = start.split(",");
        String[] endNodeLating = end.split(",");
        mBaiduMap.clear();
        mSearch = RoutePlanSearch.newInstance();
        // searchListener flattens the result into a drawn track. The map was cleared just before,
        // so only this route shows.
        mSearch.setOnGetRoutePlanResultListener(searchListener);
        PlanNode startNode = PlanNode.withLocation(new LatLng(Double.valueOf(startNodeLating[0]), Double.valueOf(startNodeLating[1])));
        PlanNode endNode = PlanNode.withLocation(new LatLng(Double.valueOf(endNodeLating[0]), Double.valueOf(endNodeLating[1])));
        DrivingRoutePlanOption routePlanOption = new DrivingRoutePlanOption().from(startNode).to(endNode);
        mSearch.drivingSearch(routePlanOption);
    }
    /****************************************************************************************************************/
    //导航部分

    private boolean initDirs() {
        // Returns false when external storage is not mounted or creating the folder throws. An
        // existing folder returns true straight away.
        mSDCardPath = getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private String getSdcardDir() {
        // Returns the external storage root only when the state is MEDIA_MOUNTED, otherwise null.
        // Both initDirs and initTTS pass this value on.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    private void initNavi() {
        // On Android M and later, missing permissions are requested and init stops here.
        // onRequestPermissionsResult calls this method again once they are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {
                requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }

        }
        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(false);//关闭debug日志
        // Init reports back through the listener. Only initSuccess sets hasInitSuccess and goes on
        // to the TTS setup, while a failure is only logged.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this, mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {

            @Override
            public void onAuthResult(int status, String msg) {
                String result;
                // Status 0 is logged as a successful key check. Any other status is logged with
                // the SDK's message.
                if (0 == status) {
                    result = "key校验成功!";
                } else {
                    result = "key校验失败, " + msg;
                }
                Log.d(TAG, "result: " + result);
            }

            @Override
            public void initStart() {
                Log.d(TAG, "百度导航引擎初始化开始: ");
            }

            @Override
            public void initSuccess() {
                Log.d(TAG, "百度导航引擎初始化成功: ");
                hasInitSuccess = true;
                // 初始化tts
                initTTS();
            }

            @Override
            public void initFailed() {
                Log.d(TAG, "百度导航引擎初始化失败: ");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries navigation init only for this request code, with every permission granted and
        // the folder ready. If permission is denied, navigation stays uninitialised and later
        // navigation events only log.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth() && initDirs()) {
            initNavi();
        }
    }

    /**
     * Returns true only if each permission in authBaseArr is granted to this package. The first
     * missing one returns false.
     */
    private boolean hasBasePhoneAuth() {
        PackageManager pm = this.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, this.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void initTTS() {
        // Called from initSuccess, so TTS is set up only after the navigation engine is ready.
        BaiduNaviManagerFactory.getTTSManager().initTTS(getApplicationContext(), getSdcardDir(), APP_FOLDER_NAME, "YOUR_TTS_APP_ID");

        // 注册同步内外合成接口回调
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(new IBNTTSManager.IOnTTSPlayStateChangedListener() {
            @Override
            public void onPlayStart() {
                Log.d(TAG, "ttsCallback.onPlayStart");
            }

            @Override
            public void onPlayEnd(String utteranceId) {
                Log.d(TAG, "ttsCallback.onPlayEnd");
            }

            @Override
            public void onPlayError(int code, String message) {
                Log.d(TAG, "ttsCallback.onPlayError");
            }
        });
        // 注册内部TTS

        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                Log.d(TAG, "ttsHandler.msg.what=" + msg.what);
            }
        });


    }

    /**
     * 发起路线规划并进入导航
     */
    private void routeplanToNavi(String startlatlng, String endlatlng, String startNodereference, String endNodereference) {
        // Navigation events 2 and 4 end here. Before the engine is initialised they are dropped
        // with a log line.
        if (!hasInitSuccess) {
            Log.d(TAG, "还未初始化!");
            return;
        }
        // Both coordinates are "latitude,longitude" strings, and BNRoutePlanNode takes the
        // longitude first. For "39.91,116.40" that gives longitude 116.40 and latitude 39.91.
        String[] startNodeLatlng = startlatlng.split(",");//startlatlng 起点坐标
        String[] endNodeLatlng = endlatlng.split(",");
        double startlongitude = Double.valueOf(startNodeLatlng[1]);
        double startlatitude = Double.valueOf(startNodeLatlng[0]);
        double endlongitude = Double.valueOf(endNodeLatlng[1]);
        double endlatitude = Double.valueOf(endNodeLatlng[0]);
        BNRoutePlanNode startNode = new BNRoutePlanNode(startlongitude, startlatitude, startNodereference, startNodereference, 3);
        BNRoutePlanNode endNode = new BNRoutePlanNode(endlongitude, endlatitude, endNodereference, endNodereference, 3);
        // Stored in a field because the handler reads it later, when message 8000 arrives, to pass
        // it to the guide screen.
        mStartNode = startNode;

        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(startNode);
        list.add(endNode);
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(
                list,
                1,
                null, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Only message 8000 starts DemoGuideActivity. The other listed codes are
                        // logged, and unlisted ones are ignored.
                        switch (msg.what) {
                            case 1000: {
                                Log.d(TAG, "算路开始");
                                break;
                            }
                            case 1002: {
                                Log.d(TAG, "算路成功");
                                break;
                            }
                            case 1003: {
                                Log.d(TAG, "算路失败");
                                break;
                            }
                            case 8000: {
                                Log.d(TAG, "算路成功准备进入导航");

                                Intent intent = new Intent(DriverMainActivity.this, DemoGuideActivity.class);
                                Bundle bundle = new Bundle();
                                // The start node goes under ROUTE_PLAN_NODE in the extras of the
                                // guide activity.
                                bundle.putSerializable(ROUTE_PLAN_NODE, (BNRoutePlanNode) mStartNode);
                                intent.putExtras(bundle);
                                startActivity(intent);

                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Car icon decoded once by the location listener from drCarType. onDestroy recycles it if it
     * is still live.
     */
    private Bitmap bitmap1 = null;

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map != null) {
            map.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map check guards against a null map, since on the killTag path ButterKnife never
        // bound it.
        if (map != null) {
            map.onResume();
            // Back on top, e.g. from the trip details, the socket messages come here again.
            OkSocketUtils.setOkSocketInterface(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }

        Log.e("kill_life", "onSaveInstanceState");

    }

    @Override
    protected void onDestroy() {
        // Releases resources only when onCreate took the full setup branch. On the killTag path
        // the EventBus registration, map and location client were never set up.
        super.onDestroy();
        if (!killTag) {
            EventBus.getDefault().unregister(this);
            // The icon is recycled before the map is cleared and destroyed, and isRecycled guards
            // against recycling it twice.
            if (bitmap1 != null && !bitmap1.isRecycled()) {
                bitmap1.recycle();
            }
            if (mSearch != null) {
                mSearch.destroy();
            }
            mBaiduMap.clear();
            // Stops the fixes, so no route request or map update runs after the MapView is
            // destroyed.
            mLocationClient.stop();
            map.onDestroy();
        }

    }

    /**
     * Set from the "isOrderStart" extra in initGetIntent.
     */
    private boolean isOrderStart = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isOrderStart is false, Back shows a dialog that cannot be cancelled and the key is
        // consumed by returning false. "前往" posts "endMain", opens the driver's order list and
        // finishes this activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !isOrderStart) {
            new AlertDialog.Builder(DriverMainActivity.this).setCancelable(false).setMessage("订单未完成，查看订单请前往个人中心，我的订单。").setPositiveButton("前往", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EventBus.getDefault().post(new EventMessage(3, "endMain"));
                    Intent intent = new Intent(DriverMainActivity.this, OrderDriverActivity.class);
                    startActivity(intent);
                    finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected BasePresenter setPresenter() {
        // This activity uses no presenter, so BaseActivity receives null here.
        return null;
    }
}
