/*
 * Runs the driver's screen while the driver heads to a passenger, keeping a map, a route and two
 * info panels in step with the device's position. onCreate binds the views and registers this
 * activity with EventBus and the socket helper. It then starts a location client, sets up
 * navigation storage and engine, runs a first place-name route search and reads the order extras
 * from the intent. Each location fix recentres the map, starts a reverse geocode that fills
 * addrStr, and starts a driving search from the fix to the stored "startLating" pick-up point.
 * That search's result rebuilds the top and bottom fragments with the pick-up address, minutes and
 * kilometres. Releasing the slide control hands the order to DriverMainActivity, an
 * "AppDriverMain" event with type 1 starts turn-by-turn navigation once the engine reports
 * success, and a socket "cancelOrder" message shows a dialog that can close every tracked
 * activity.
 */
package com.miretia.mobiledev.ui.driver;

import android.Manifest;
import android.app.Activity;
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
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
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
import com.baidu.trace.Trace;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.jaeger.library.StatusBarUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.model.EventMessage;
import com.miretia.mobiledev.socket.OkSocketUtils;
import com.miretia.mobiledev.ui.dialog.SingleCurrency;
import com.miretia.mobiledev.ui.fragment.PickUpTaxiBottomFragment;
import com.miretia.mobiledev.ui.fragment.PickUpTaxiFragment;
import com.miretia.mobiledev.ui.passenger.DemoGuideActivity;
import com.miretia.mobiledev.utils.BaiduTtsUtils;
import com.miretia.mobiledev.utils.BitmapUtil;
import com.miretia.mobiledev.utils.FragmentUtils;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.MapUtil;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;
import com.miretia.mobiledev.utils.ViewUtil;
import com.miretia.mobiledev.widget.SlideRightViewDragHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接单司机的界面
 */
public class AppointmentDriverActivity extends BaseActivity implements  BaseOkSocketInterface, SlideRightViewDragHelper.OnReleasedListener {
    /**
     * Tag for the navigation and TTS log lines, taken from the runtime class name.
     */
    private final String TAG = getClass().getName();
    ImageView logo, back;
    TextView title;
    Toolbar toolbar;
    FrameLayout topFrameMain,bottomFrameMain;
    TextView tvRight;
    TextView btnDriverStatus;
    MapView map;
    /**
     * onCreate makes this activity its release listener, so letting go of the slide control runs
     * onReleased.
     */
    SlideRightViewDragHelper silde;
    /**
     * Set in initMapView during onCreate; the location callback checks it for null before touching
     * the map.
     */
    private BaiduMap mBaiduMap;
    //定位服务客户端
    private LocationClient mLocationClient;
    //是否为第一次定位
    private boolean isFirstLoc = true;
    /**
     * Single listener instance, registered with the location client in initMapView, so every fix
     * arrives in the same object.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();
    /**
     * Zoom reused for every recentre. The map-status listener overwrites it when a gesture ends,
     * so a driver who pinches to 16 stays at 16 instead of snapping back to 18 on the next fix.
     */
    private float mCurrentZoom = 18f;
    /**
     * fragmentUtils is bound to the top container and fragmentUtilsTwo to the bottom container in
     * initFragment, which must run before either one shows a fragment.
     */
    private FragmentUtils fragmentUtils,fragmentUtilsTwo;
    /**
     * Replaced by the "orderIDID" intent extra in initGetIntent, then passed to the trip-details
     * screen and to DriverMainActivity.
     */
    private String orderID=""; //订单id
    private String btnStatus = "1";
    /**
     * External storage root, or null when no storage is mounted; initDirs sets it and initNavi
     * passes it to the navigation engine.
     */
    private String mSDCardPath = null;
    /**
     * Folder under the storage root shared by the navigation engine and the built-in TTS.
     */
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    /**
     * Becomes true only in the engine's initSuccess callback; until then routeplanToNavi logs and
     * returns without planning.
     */
    private boolean hasInitSuccess = false;
    /**
     * Kept in a field so the route-plan handler can put it into the navigation intent when its
     * message arrives later.
     */
    private BNRoutePlanNode mStartNode = null;
    /**
     * Bundle key under which the start node is handed to DemoGuideActivity.
     */
    static final String ROUTE_PLAN_NODE = "routePlanNode";
    /**
     * Request code that onRequestPermissionsResult matches before retrying navigation setup.
     */
    private static final int authBaseRequestCode = 1;
    /**
     * Both permissions must be granted (storage for the engine folder, fine location for
     * positioning) before initNavi continues on API 23 and up.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    long serviceId = 214264;//服务ID
    String entityName = SharedPreferencedUtils.getString("phone");
    int simpleReturn  = 0; //是否返回纠偏后的坐标(0表示否,1表示是)
    int startTime = (int) (System.currentTimeMillis() / 1000 - 1 * 60 * 60*12); //开始时间
    int endTime = (int) (System.currentTimeMillis() / 1000); //结束时间
    int pageSize = 1000; //分页大小
    int pageIndex = 1; //分页索引
    //Marker 覆盖物
    private Bitmap bitmap1;
    /**
     * Built once from bitmap1 and installed as the my-location icon; later fixes reuse it.
     */
    private BitmapDescriptor bitmapDescriptor1;
    private ViewUtil viewUtil = null;
    /**
     * Most recent route search. Each location fix destroys the previous one before starting its
     * own, and onDestroy destroys the last.
     */
    private RoutePlanSearch mSearch;
    private HistoryTrackRequest historyTrackRequest;
    public Trace mTrace = null;
    private List<LatLng> trackPoints = new ArrayList<>();
    private MapUtil mapUtil =null;
    public int mCurrentDirection = 0;
    /**
     * Route time in whole minutes from integer division of seconds by 60, so 359 s gives 5 and 59
     * s gives 0.
     */
    private int duration =0;
    private double kilometre =0;
    /**
     * Latest fix; routeplanToNavi uses it as the navigation start, so it needs at least one fix to
     * have arrived.
     */
    private LatLng latLng = null;
    /**
     * First comma-separated part of the last successful reverse-geocode description; stays empty
     * until one succeeds.
     */
    private String addrStr ="";
    /**
     * Copied from the intent and forwarded unchanged to DriverMainActivity, together with
     * userOnTime.
     */
    private String driverStatus ="0";
    private String userOnTime ="0";


    /**
     * The screen runs without a presenter, so BaseActivity receives null here.
     */
    @Override
    protected BasePresenter setPresenter() {
        return null;
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Order matters. The layout is set before the views are used, map.onCreate runs before
     * initMapView reads the map, and both FragmentUtils exist before initFragment gives them
     * containers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_appointment_driver);
        // Joining MyApplication.activities lets the cancel-order confirm button finish this screen
        // along with the others.
        MyApplication.activities.add(this);
        MyApplication.driverActivlist.add(this);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; onMessageEvent receives the posted events.
        EventBus.getDefault().register(this);
        // Routes socket callbacks to onMessage here; onResume registers again after another screen
        // has taken them.
        OkSocketUtils.setOkSocketInterface(this);
        map.onCreate(this, savedInstanceState);
        back.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.white_back);
        title.setText("接乘客");
        title.setTextColor(Color.WHITE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("行程详情");
        tvRight.setTextColor(Color.WHITE);
        // The toolbar and the status bar get the same dark colour, so the top area looks like one
        // band.
        toolbar.setBackgroundColor(Color.parseColor("#2F303A"));

        StatusBarUtil.setDarkMode(AppointmentDriverActivity.this);
        StatusBarUtil.setColor(AppointmentDriverActivity.this, Color.parseColor("#2F303A"), 0);
        fragmentUtils =new FragmentUtils(AppointmentDriverActivity.this);
        fragmentUtilsTwo =new FragmentUtils(AppointmentDriverActivity.this);
        silde.setOnReleasedListener(this);
        initMapView();
        // Navigation starts only when the storage folder is ready. Otherwise hasInitSuccess stays
        // false and navigation requests are ignored.
        if (initDirs()) {
            initNavi();
        }
        // Runs the place-name route search; its result goes to listener1, which only records the
        // duration.
        initFragment();
        // Extras are read last because only the click, release and navigation handlers use them,
        // and those run after onCreate.
        initGetIntent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState);
    }
    //生命周期管理
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        // Back on top, e.g. from the trip details, the socket messages come here again.
        OkSocketUtils.setOkSocketInterface(this);
    }

    @Override
    protected void onPause() {
        // Pauses the MapView along with the activity, matching map.onResume in onResume.
        super.onPause();
        map.onPause();
    }

    /**
     * Releases the route search, the icon bitmap and its descriptor, the map overlays, the
     * EventBus registration and the location client, then destroys the MapView before the
     * superclass. mBaiduMap and mLocationClient are non-null here because initMapView sets them in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        if (mSearch !=null){
            mSearch.destroy();
        }
        if (bitmap1 !=null && !bitmap1.isRecycled()){
            bitmap1.recycle();
        }
        // The check runs on the descriptor's own bitmap, so recycle is only called while that
        // bitmap is still live.
        if (bitmapDescriptor1 !=null && !bitmapDescriptor1.getBitmap().isRecycled()){
            bitmapDescriptor1.recycle();
        }
        mBaiduMap.clear();
        EventBus.getDefault().unregister(this);
        mLocationClient.stop();
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the "endMain" event with code 3 and then hands the key to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new EventMessage(3, "endMain"));
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * getStringExtra returns null for an absent extra, so these fields can become null and are
     * forwarded as they are.
     */
    private void initGetIntent() {
        Intent intent =getIntent();
        orderID =intent.getStringExtra("orderIDID");
        driverStatus =intent.getStringExtra("driver_status");
        userOnTime =intent.getStringExtra("userOnTime");
    }

    /**
     * Binds the two FragmentUtils to their containers, then plans a driving route between the
     * stored start and end place names within the stored city.
     */
    private void initFragment() {
        fragmentUtils.setResId(R.id.top_frameMain);
        fragmentUtilsTwo.setResId(R.id.bottom_frameMain);
        String startAddress = SharedPreferencedUtils.getString("drStartAdd");
        String endAddress = SharedPreferencedUtils.getString("drEndAdd");
        String cityName = SharedPreferencedUtils.getString("city");
        setRoutePlanSearch(cityName, startAddress, endAddress);
    }

    /**
     * 地图初始化
     */
    private void initMapView() {
        //初始化 Marker 方法
        BitmapUtil.init();

        // BitmapUtil.init above prepares the marker icons, such as bmStart, that
        // setRoutePlanSearch later places.
        mBaiduMap = map.getMap();
        mBaiduMap.setMyLocationEnabled(false);
        viewUtil = new ViewUtil();
        // Shared MapUtil is pointed at this screen's map view and centred with the application
        // object.
        mapUtil = MapUtil.getInstance();
        mapUtil.init((MapView) findViewById(R.id.map_driverMain));
        mapUtil.setCenter((MyApplication) getApplicationContext());

        mLocationClient = new LocationClient(getApplicationContext());
        // Hides the built-in zoom buttons; zoom changes come from gestures and are captured by the
        // status-change listener.
        map.showZoomControls(false);
        map.removeViewAt(1);
        //开启定位
        mBaiduMap = map.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Only the finish callback does work; it records the final zoom so that animateMapStatus
        // on the next fix keeps it.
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
        mLocationClient = new LocationClient(getApplicationContext());  //声明LocationClient类
        mLocationClient.registerLocationListener(myLocationListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //可选，设置定位模式，默认高精度
        // bd09ll coordinates are what the route search, the markers and the navigation nodes below
        // all receive, so every point stays in one system.
        option.setCoorType("bd09ll"); //可选，设置返回经纬度坐标类型，默认gcj02
        option.setScanSpan(3000); //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true); //可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);  //可选，默认false，设置是否使用gps
        option.setLocationNotify(true); //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true); //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setNeedDeviceDirect(false); //可选，默认false，设置是否需要设备方向结果
        option.setLocationNotify(false); //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true); //可选，默认true，定位SDK内部是一个Service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认杀死
        option.setIsNeedLocationPoiList(true); //可选，默认false，设置是否收集POI信息，如果需要返回POI信息必须打开
        mLocationClient.setLocOption(option);
        // Starts periodic fixes. Each one runs MyLocationListener.onReceiveLocation, which starts
        // a reverse geocode and a new route search, so both repeat about every 3 s.
        mLocationClient.start();
    }

    /**
     * Runs on the poster's thread. Only the key "AppDriverMain" with a message of 1 starts
     * navigation, and the cast needs that message to be an int value.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventMessage messageEvent) {
        if (messageEvent.getKey().equals("AppDriverMain")){
            int type =(int)messageEvent.getMessage();
            if (type ==1){
                routeplanToNavi();
            }
        }
    }

    /**
     * Handles each location fix: it updates latLng and addrStr, sets the car icon once, recentres
     * the map, feeds the my-location layer and starts a new route search to the pick-up point.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Drops null fixes and any fix that arrives before the map exists.
            if (bdLocation != null && mBaiduMap != null) {
                /**
                 * 当前地点的经纬度
                 */
                latLng =new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
                // The reverse geocode finishes asynchronously, so addrStr, and with it the bottom
                // panel, can lag one fix behind.
                initGeoCoder(latLng);
                LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                String type = SharedPreferencedUtils.getString("drCarType"); //1优享专车 2出租车 3商务专车 4新能源专车
                // The icon is built only while bitmap1 is null. A car type outside "1" to "4"
                // leaves it null, so the next fix tries again.
                if (bitmap1 == null) {
                    switch (type) {
                        case "1":
                            bitmap1 = SystemUtils.retrunBitmap(AppointmentDriverActivity.this, R.mipmap.car_map_special, 40, 80);//优享专车
                            break;
                        case "2":
                            bitmap1 = SystemUtils.retrunBitmap(AppointmentDriverActivity.this, R.mipmap.car_map_taxi, 40, 80);//出租车
                            break;
                        case "3":
                            bitmap1 = SystemUtils.retrunBitmap(AppointmentDriverActivity.this, R.mipmap.car_map_business, 40, 80);//商务专车
                            break;
                        case "4":
                            bitmap1 = SystemUtils.retrunBitmap(AppointmentDriverActivity.this, R.mipmap.car_map_energy, 40, 80);//新能源专车
                            break;
                    }
                }
                // The descriptor and the FOLLOWING location mode are installed once, on the first
                // fix that reaches this point.
                if (bitmapDescriptor1 == null) {
                    bitmapDescriptor1 = BitmapDescriptorFactory.fromBitmap(bitmap1);
                    mBaiduMap.setMyLocationConfiguration(
                            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, bitmapDescriptor1, 0, 0));
                }
                // Recentres on each fix at the saved zoom, so the camera follows the car about
                // every 3 s.
                MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(point, mCurrentZoom);
                mBaiduMap.animateMapStatus(status);
                // The fix's heading goes into the location data, which turns the car icon on the
                // map.
                float f = bdLocation.getDirection();

                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(f)// 此处设置开发者获取到的方向信息，顺时针0-360
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(locData);
                // "startLating" holds the pick-up point as "latitude,longitude";
                // setRoutePlanSearch splits it in that order.
                String startLating = SharedPreferencedUtils.getString("startLating");
                String endLating = SharedPreferencedUtils.getString("endLating");
                setRoutePlanSearch(point, startLating);
            }
        }
    }
    /**
     * Result handler for the place-name search from initFragment. It keeps only the minutes of the
     * first route line and builds no panels.
     */
    OnGetRoutePlanResultListener listener1 = new OnGetRoutePlanResultListener() {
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
            List<DrivingRouteLine> lines = drivingRouteResult.getRouteLines();
            // With no route line, for example on a failed search, it returns and duration keeps
            // its earlier value.
            if (lines == null || lines.size() == 0 ) {
                return;
            }
            DrivingRouteLine line = lines.get(0); //取第一条线路
            duration =line.getDuration()/60;
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };
    /**
     * Result handler for the per-fix search from the car to the pick-up point; every result
     * rebuilds both panels.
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
            List<DrivingRouteLine> lines = drivingRouteResult.getRouteLines();
            if (lines == null || lines.size() == 0 ) {
                return;
            }
            DrivingRouteLine line = lines.get(0); //取第一条线路
            // Seconds are divided by 60 as integers, so a 125 s route shows as 2 minutes.
            duration =line.getDuration()/60;
            // getDistance() is an int in metres, divided by 1000.0 so the fraction is kept:
            // 2500 m gives 2.5, and 999 m gives 0.999.
            double kilometre =line.getDistance()/1000.0;
            String startAddress = SharedPreferencedUtils.getString("drStartAdd");
            String endAddress = SharedPreferencedUtils.getString("drEndAdd");
            // 时长(分钟)、公里数
            PickUpTaxiFragment pickUpTaxiFragment =new PickUpTaxiFragment();
            // The top panel receives the pick-up place name, the route minutes and the kilometres.
            pickUpTaxiFragment.setEndAddress(startAddress,duration,kilometre);
            fragmentUtils.showFragment(pickUpTaxiFragment);
            PickUpTaxiBottomFragment pickUpTaxiBottomFragment =new PickUpTaxiBottomFragment();
            // The bottom panel gets the current address from the reverse geocode, the pick-up name
            // and the passenger's phone number from preferences.
            pickUpTaxiBottomFragment.setAddress(addrStr,startAddress, SharedPreferencedUtils.getString("userPhone"));
            fragmentUtilsTwo.showFragment(pickUpTaxiBottomFragment);
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };

    /**
     * Back stops the socket heartbeat, posts "endMain" with code 2... with code 3 and finishes.
     * The right-hand text opens the trip details for orderID with "drStatus" set to "1", and
     * onResume takes back the socket callbacks on return.
     */
    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                OkSocketUtils.stopHeartbeat();
                EventBus.getDefault().post(new EventMessage(3, "endMain"));
                finish();
                break;
            case R.id.tv_right:
                Intent startActivity = new Intent(AppointmentDriverActivity.this, ItineraryDetailsActivity.class);
                startActivity.putExtra("orid", orderID);
                startActivity.putExtra("drStatus", "1");
                startActivity(startActivity);
                break;

        }
    }
    /**
     * Speaks the prompt through TTS, forwards the three intent extras under the same keys they
     * were read from, and finishes so that back from DriverMainActivity does not return here.
     */
    @Override
    public void onReleased() {
        BaiduTtsUtils.speak("去接乘客");
        Intent intent =new Intent(AppointmentDriverActivity.this,DriverMainActivity.class);
        intent.putExtra("orderIDID",orderID);
        intent.putExtra("driver_status",driverStatus);
        intent.putExtra("userOnTime",userOnTime);
        startActivity(intent);
        finish();
    }

    @Override
    public void onConnectionSuccess() {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onError(Exception e) {

    }

    /**
     * Expects a JSON object with "status", "method" and "data", where "data" is itself a JSON
     * string and is parsed a second time. A missing key or bad JSON throws JSONException, which is
     * printed, and the message is dropped. Only "cancelOrder" is handled.
     */
    @Override
    public void onMessage(String strMessage) {
        try {
            JSONObject jsonObject = new JSONObject(strMessage);
            String status = jsonObject.getString("status");
            String method = jsonObject.getString("method");
            String data = jsonObject.getString("data");
            JSONObject data_object = new JSONObject(data);
            switch (method) {
                case "cancelOrder"://乘客取消订单
                    // "0" returns before any dialog is shown. "1", "2" and "3" each set their own
                    // text, and any other value shows the dialog without setting content.
                    String state = data_object.getString("state");
                    final SingleCurrency currency = new SingleCurrency(this);
                    // The cancel text is set empty and the confirm button carries the "keep taking
                    // orders" text.
                    currency.setCencle("");
                    currency.setConfirm("继续听单");
                    if (state.equals("0")){
                        return;
                    }else if (state.equals("1")){
                        currency.setContent("乘客已取消订单");
                    }else if (state.equals("2")){
                        currency.setContent("乘客有责取消订单：5元");
                    }else if (state.equals("3")){
                        currency.setContent("乘客有责取消订单：10元");
                    }
                    if (!state.equals("0")){
                        currency.show();
                    }
                    currency.setOnCurrencyListener(new SingleCurrency.OnCurrencyListener() {
                        @Override
                        public void setOnQx() {
                            currency.dismiss();
                        }

                        // Confirm stops the heartbeat, finishes every activity in
                        // MyApplication.activities, posts "endMain" with code 2, then clears the
                        // list and finishes this one.
                        @Override
                        public void setOnQr() {
                            OkSocketUtils.stopHeartbeat();
                            currency.dismiss();
                            for (Activity activity : MyApplication.activities) {
                                activity.finish();
                            }
                            EventBus.getDefault().post(new EventMessage(2, "endMain"));
                            // The list is cleared only after the loop has finished iterating it.
                            MyApplication.activities.clear();
                            finish();
                        }
                    });
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *  驾车路线搜索
     */
    public void setRoutePlanSearch(String cityName,String startPlace,String endPlace ) {
        // The instance is stored in mSearch, so the first location fix's search destroys it before
        // creating its own.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener1);
        PlanNode stNode = PlanNode.withCityNameAndPlaceName( cityName, startPlace);
        PlanNode enNode = PlanNode.withCityNameAndPlaceName( cityName, endPlace);
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }

    //〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓 导航Start 〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓
    /**
     * 创建文件夹
     */
    private boolean initDirs() {
        // Returns false when storage is not mounted or mkdirs throws, and true once the folder
        // exists or mkdirs ran without an exception.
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
    /**
     * 获取Sd卡
     */
    private String getSdcardDir() {
        // Returns the external storage root only when the state equals MEDIA_MOUNTED, ignoring
        // case, and null otherwise; initTTS calls it again.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }
    /**
     * 导航初始化
     */
    private void initNavi() {
        // 申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and up, if either permission is missing it requests both and returns;
            // onRequestPermissionsResult calls initNavi again once they are granted.
            if (!hasBasePhoneAuth()) {
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(false);
        // Initialisation is asynchronous. Only initSuccess sets hasInitSuccess and starts TTS; the
        // other callbacks only log.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this,
                mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        String result;
                        // The code treats status 0 as a passed key check; the result is only
                        // logged and does not block initialisation.
                        if (0 == status) {
                            result = "key校验成功!";
                        } else {
                            result = "key校验失败, " + msg;
                        }
                        Log.d(TAG, "result: " + result);
                    }
                    public void initStart() {
                        Log.d(TAG, "百度导航引擎初始化开始: " );
                    }
                    public void initSuccess() {
                        Log.d(TAG, "百度导航引擎初始化成功: " );
                        // The flag is set before initTTS so that routeplanToNavi can run as soon
                        // as the engine is up.
                        hasInitSuccess = true;
                        // 初始化tts
                        initTTS();
                    }
                    public void initFailed() {
                        Log.d(TAG, "百度导航引擎初始化失败: " );
                    }
                });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries navigation setup only for this request code, with both permissions now granted
        // and the folder ready. A denial leaves the engine uninitialised.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth() && initDirs()) {
            initNavi();
        }
    }
    /**
     * Returns true only when the PackageManager reports every permission in authBaseArr as granted
     * for this package, and stops at the first one missing.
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
    /**
     * Starts the engine's built-in TTS in the same storage folder and registers a listener and a
     * main-looper handler, both of which only log.
     */
    private void initTTS() {
        // 使用内置TTS
        BaiduNaviManagerFactory.getTTSManager().initTTS(getApplicationContext(),
                getSdcardDir(), APP_FOLDER_NAME, "YOUR_TTS_APP_ID");

        // 注册同步内置tts状态回调
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(
                new IBNTTSManager.IOnTTSPlayStateChangedListener() {
                    @Override
                    public void onPlayStart() {
                        Log.d(TAG, "ttsCallback.onPlayStart");
                    }
                    @Override
                    public void onPlayEnd(String speechId) {
                        Log.d(TAG, "ttsCallback.onPlayEnd");
                    }
                    @Override
                    public void onPlayError(int code, String message) {
                        Log.d(TAG, "ttsCallback.onPlayError");
                    }
                }
        );

        // 注册内置tts 异步状态消息
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        Log.d(TAG, "ttsHandler.msg.what=" + msg.what);
                    }
                }
        );
    }


    /**
     * Plans a navigation route from the latest fix to the pick-up point. It needs hasInitSuccess,
     * a fix in latLng and a "startLating" value of the form "lat,lng".
     */
    private void routeplanToNavi() {
        if (!hasInitSuccess) {
            Log.d(TAG,  "还未初始化!" );
            return;
        }
        String startAddress = SharedPreferencedUtils.getString("drStartAdd");
        String endAddress = SharedPreferencedUtils.getString("drEndAdd");
        String startLating = SharedPreferencedUtils.getString("startLating");
        String endLating = SharedPreferencedUtils.getString("endLating");
        // Each entry must hold two numbers separated by a comma. A value without a comma fails on
        // index 1, and non-numeric text makes Double.valueOf throw.
        String[] latings = startLating.split(",");
        String[] latings1 = endLating.split(",");
        // 坐标系类型
        int coType = 3;
        double longitude = latLng.longitude; //经度
        double latitude = latLng.latitude; //纬度
        BNRoutePlanNode startNode = new BNRoutePlanNode(longitude,latitude, addrStr, addrStr, coType);
        // Index 1 is the longitude and index 0 the latitude, so "39.9,116.4" gives longitude 116.4
        // and latitude 39.9.
        double longitudeEnd = Double.valueOf(latings[1]); //经度
        double latitudeEnd = Double.valueOf(latings[0]); //纬度
        BNRoutePlanNode endNode = new BNRoutePlanNode(longitudeEnd, latitudeEnd, startAddress, startAddress, coType);
        // Saved before planning so the handler can read it when the navigation message arrives.
        mStartNode = startNode;
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(startNode);
        list.add(endNode);
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(
                list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // Runs on the main looper. Every listed code is logged, and only 8000
                        // starts DemoGuideActivity, with the start node under ROUTE_PLAN_NODE.
                        switch (msg.what) {
                            case 1000:
                                Log.d(TAG,  "算路开始" );
                                break;
                            case 1002:
                                Log.d(TAG,  "算路成功" );
                                break;
                            case 1003:
                                Log.d(TAG,  "算路失败" );
                                break;
                            case 8000:
                                Log.d(TAG,  "算路成功准备进入导航" );
                                Intent intent = new Intent(AppointmentDriverActivity.this, DemoGuideActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(ROUTE_PLAN_NODE, mStartNode);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            default:
                                // nothing
                                break;
                        }
                    }
                }
        );
    }
    //〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓 导航END 〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓〓

    /**
     * 逆地址解析取得 当前地点的位置
     */
    public void initGeoCoder(LatLng latLng) {
        // A new GeoCoder is created for each fix. It is destroyed after its reverse result, or at
        // once if sending the request throws.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //没有检索到结果
                    Log.e("TAG", "-------------->: onGetGeoCodeResult 没有结果");
                }
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //没有找到检索结果
                    Log.e("TAG", "-------------->: onGetReverseGeoCodeResult 没有结果");
                } else {
                    //获取反向地理编码结果
                    String address = reverseGeoCodeResult.getSematicDescription();
                    // An empty description keeps the previous addrStr. Otherwise the text before
                    // the first comma is kept, so "A,B" gives "A".
                    if (!address.equals("")) {
                        String[] strings = address.split(",");
                        addrStr = strings[0];
                    }
                }
                // Destroyed after every reverse result, whether it succeeded or not, so each
                // call's GeoCoder is released once.
                geoCoder.destroy();
            }
        });
        try {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        } catch (Exception e) {
            LogUtils.e("---> geoCoder ");
            geoCoder.destroy();
        }

    }

    public void setRoutePlanSearch(LatLng latLng, String latLange) {
        //添加起点图标
        String split[] = latLange.split(",");
        // Places the bmStart marker at the pick-up point on every call, using the same
        // "latitude,longitude" order as routeplanToNavi.
        MarkerOptions ooA = new MarkerOptions().position(new LatLng(Double.valueOf(split[0]), Double.valueOf(split[1])))
                .icon(BitmapUtil.bmStart);
        mBaiduMap.addOverlay(ooA);
        // The previous search is destroyed before it is replaced, so only one search is held in
        // mSearch at a time.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener);
        // The route runs from the car's current fix to the pick-up point, and its result goes to
        // listener, which rebuilds both panels.
        PlanNode stNode = PlanNode.withLocation(latLng);
        PlanNode enNode = PlanNode.withLocation(new LatLng(Double.valueOf(split[0]),Double.valueOf(split[1])));
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }
}
