/*
 * Shows a Baidu map that follows the device location, places a car marker and an info window with
 * a count-up timer, and can animate a car image along a list of coordinates. onCreate binds the
 * views and then calls init once. init configures the map, starts the location client and builds
 * the timer window. On every non-null fix, the location listener recenters the map, updates the
 * location layer and starts a reverse geocode. DrawDynaPath projects LatLng points to screen
 * points and passes them to rotateyAnimRun, which chains rotate and move animators. Per-segment
 * listeners read the shared carPathlist_point and carPathlist_latlng to pan the map when the next
 * point is off screen.
 */
package com.miretia.mobiledev.ui.passenger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.miretia.mobiledev.MyApplication;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.BitmapUtil;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.MapUtil;
import com.miretia.mobiledev.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements BaiduMap.OnMarkerClickListener {

    @BindView(R.id.tracing_mapView)
    MapView mMapView;

    private static final String TAG = "TAG";

    /**
     * Null until init runs; the location listener returns early while it is null.
     */
    private BaiduMap mBaiduMap;
    /**
     * Most recent fix, overwritten on every location callback and passed to the reverse geocoder.
     */
    private LatLng localLatLng;
    private MapUtil mapUtil;
    /**
     * Screen points of the path being animated; newAnListener indexes this and carPathlist_latlng
     * with the same index, so both must hold the same points in the same order.
     */
    private List<Point> carPathlist_point;
    private List<LatLng> carPathlist_latlng;

    public LocationClient mLocClient = null;
    /**
     * Created with the activity, but it only receives fixes after init registers it on mLocClient.
     */
    public BDLocationListener myListener = new MyLocationListener();

    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // A fix can arrive before init has assigned mBaiduMap; nothing is drawn in that case.
            if (location == null || mBaiduMap == null) {
                return;
            }
            localLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Every fix animates the map back to the device at zoom 18, overriding any pan or zoom
            // the user made.
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(localLatLng, 18.0f);
            mBaiduMap.animateMapStatus(msu);

            //方向盘朝向
            float direction = location.getDirection();
            // Accuracy comes from the fix radius, so the location layer can draw its accuracy
            // circle at that size.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(direction).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            //自定义位置图标
            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                    .fromResource(R.mipmap.startingpoint);
            //自定义定位图标配置
            MyLocationConfiguration config
                    = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,//定位模式
                    true,//是否允许显示方向信息
                    mCurrentMarker//自定义定位图标
            );
            //设置定位图层配置信息，只有先允许定位图层后设置定位图
            mBaiduMap.setMyLocationConfiguration(config);

            // A new GeoCoder is created per fix; initGeoCoder destroys it only when a reverse
            // result comes back.
            initGeoCoder(localLatLng);
        }
    }

    /**
     * Must run after mBaiduMap is assigned, because besides configuring and starting the location
     * client it adds the car marker overlay and stores it in mMoveMarker.
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll"); //可选，默认gcj02，设置返回的定位结果坐标系
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(100000);
        option.setIsNeedAddress(true); //可选，是否需要地址信息
        option.setOpenGps(true); //可选，设置是否使用gps，默认false
        option.setLocationNotify(true); //可选，设置是否当gps有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true); //可选，是否需要位置描述信息，默认为不需要，即参数为false
        option.setNeedDeviceDirect(true); //可选，设置是否需要设备方向结果
        option.setLocationNotify(true); //可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIgnoreKillProcess(true); //可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
        option.setIsNeedLocationPoiList(true); //可选，是否需要周边POI信息，默认为不需要，即参数为false
        mLocClient.setLocOption(option);
        //定位启动
        mLocClient.start();

        // A flat marker anchored at its centre rotates around the middle of the car image rather
        // than its bottom edge.
        markerOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_map_special))
                .position(new LatLng(36.094832, 120.381194))
                .rotate(000);
        // The overlay returned by addOverlay is kept so onMaker can later move and rotate the same
        // marker.
        mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        mMoveMarker.setPosition(new LatLng(36.094832, 120.381194));
        mMoveMarker.setRotate(000);
    }

    private Marker mMoveMarker;
    private MarkerOptions markerOptions;



    /**
     * Moves the existing car marker to a fixed second point and turns it 180 degrees; mMoveMarker
     * is only set once setLocationOption has run.
     */
    public void onMaker(View view) {
        mMoveMarker.setPosition(new LatLng(36.096465, 120.379702));
        mMoveMarker.setRotate(180);

    }

    /**
     * Bound to the looper of the thread that constructs the activity, so timeRunable runs there
     * and can update tvTime.
     */
    Handler myhandler = new Handler();
    /**
     * While false, timeRunable reschedules itself one second after each tick.
     */
    private boolean isPause = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_map);

        // Binding must come before init, which reads mMapView.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        BitmapUtil.init();
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The location layer has to be enabled before setMyLocationData in the listener has any
        // visible effect.
        mBaiduMap.setMyLocationEnabled(true);

        mapUtil = MapUtil.getInstance();
        mapUtil.init((MapView) findViewById(R.id.tracing_mapView));
        mapUtil.setCenter((MyApplication) getApplicationContext());

        // The application context keeps the long-lived location client from holding a reference to
        // this activity.
        mLocClient = new LocationClient(getApplicationContext());
        mLocClient.registerLocationListener(myListener);    //注册监听函数
        setLocationOption();

        // Inflated with no parent because the view is handed to an InfoWindow instead of a view
        // hierarchy.
        View contentView = getLayoutInflater().inflate(R.layout.marker_waiting_order, null, false);
        TextView tvTime = contentView.findViewById(R.id.tv_time);
        // Starts the timer at once, so counting begins when the screen is created.
        onCountDown(tvTime);
        LatLng latLng = new LatLng(36.095197, 120.381131);

        // The third argument is the InfoWindow's vertical pixel offset from the given point.
        InfoWindow infoWindow = new InfoWindow(contentView, latLng, -47);
        mBaiduMap.showInfoWindow(infoWindow);



        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LogUtils.e("--> 11111");
            }
        });
    }

    /**
     * Expects a non-empty list, since both the first LatLng and the first projected point are
     * read. Points are projected with the map's projection at call time, so the screen path
     * matches only the current map position and zoom.
     */
    public void DrawDynaPath(List<LatLng> latlngs1) {
        carPathlist_latlng = latlngs1;

        Bitmap bmp_markne = BitmapFactory.decodeResource(getResources(), R.mipmap.car_map_special);

        ImageView imageview =new ImageView(MapActivity.this);
        imageview.setImageBitmap(bmp_markne);

        Log.i(TAG, "size():" + latlngs1.size());

        //方案一：直接添加一个imageview
        //通过添加一个imageview到mapview 来实现轨迹；
        //首先将一个LatLng的点的列表变为一个Point的列表。
        Projection projection = mBaiduMap.getProjection();

        // Converts each LatLng to a screen pixel position, keeping the index order that
        // newAnListener relies on.
        List<Point> list = new ArrayList<>();
        for (int i = 0; i < latlngs1.size(); i++) {
            LatLng point = latlngs1.get(i);
            Point point1 = projection.toScreenLocation(point);
            list.add(point1);
        }

        mMapView.removeViewInLayout(imageview);

        //为这个imageview构造布局参数，并设置其大小
        MapViewLayoutParams lp = new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .position(latlngs1.get(0))
                .width(-2)
                .height(-2)
                .build();

        Log.i(TAG, "list.get(0):" + list.get(0).toString());


        // Translations in the animators are offsets from the first point, because the layout
        // params pin the image at latlngs1.get(0) in map mode; width and height of -2 mean wrap
        // content.
        rotateyAnimRun(imageview, list);
        mMapView.addView(imageview, lp);
        mMapView.refreshDrawableState();

    }


    /**
     * The first two entries are equal, a case rotateyAnimRun handles by skipping repeated points.
     */
    private static final LatLng[] latlngs = {
            new LatLng(36.093359, 120.380421),//p1
            new LatLng(36.093359, 120.380421),//p2
            new LatLng(36.094468, 120.380385),//p3
            new LatLng(36.094599, 120.380385),//p4
            new LatLng(36.094759, 120.380367),//p5
            new LatLng(36.095226, 120.380349),//p6
            new LatLng(36.095591, 120.380331),//p7
            new LatLng(36.095678, 120.380331),//p8
            new LatLng(36.09597, 120.380331),//p9
            new LatLng(36.096378, 120.380295),//p10
            new LatLng(36.096713, 120.380277),//p11
            new LatLng(36.097399, 120.380223),//p12
            new LatLng(36.097413, 120.380421),//p13
            new LatLng(36.09734, 120.381247),//p14
            new LatLng(36.097369, 120.38184),//p15
            new LatLng(36.097355, 120.382505),//p16
    };



    /**
     * Centres the map on the midpoint of the farthest-apart pair and applies the zoom from
     * getZoomnum without animation. With fewer than two points, the array keeps 0,0 and the zoom
     * is 21.
     */
    public void MoveToPoint(List<LatLng> latlngs1) {

        Double lat_mid = new Double(0);
        Double lng_mid = new Double(0);

        double[] arraylatLng = new double[2];
        int zoom = getZoomnum(arraylatLng, latlngs1);
        Log.i(TAG, "lat lng:" + arraylatLng[0] + "__  " + arraylatLng[1]+"zoom   "+zoom);
        MapStatus mapStatus = new MapStatus.Builder()
                .target(new LatLng(arraylatLng[0],arraylatLng[1]))
                .zoom(zoom)
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * arraylatLng is an output array of at least two slots that receives the midpoint latitude and
     * longitude. Every pair is compared, so cost grows with the square of the list size. Because
     * the comparison is strict, the first farthest pair found wins ties.
     */
    public int getZoomnum(double arraylatLng[], List<LatLng> latlngs1) {
        double max = 0;
        int[] metersPerPixel = new int[]{5,10, 20,50,100,200,500,1000, 2000,5000, 10000, 20000};/* 空间尺度 */
        double tempdistence=0;
        for (int i = 0; i < latlngs1.size(); i = i + 1) {
            for (int k = i + 1; k < latlngs1.size(); k++) {
                //返回值的单位为米
                double dis = DistanceUtil.getDistance(latlngs1.get(i), latlngs1.get(k));
                if (dis >tempdistence) {
                    max = dis;
                    tempdistence=dis;
                    arraylatLng[0] = (latlngs1.get(i).latitude + latlngs1.get(k).latitude) / 2;
                    arraylatLng[1] = (latlngs1.get(i).longitude + latlngs1.get(k).longitude) / 2;
                    Log.i(TAG, "lat lng:" + arraylatLng[0] + "_dadsa_  " + arraylatLng[1]);
                }
            }
        }
        Log.i(TAG, "max:  " + max);
        int zoomNum = 0;
        boolean x = true;
          //找出最大距离落在哪两个比例尺(乘以12)之间，以此确定缩放级别
        for (int k=0;k<11;k++){
            // Each band runs from 12 times one scale entry to 12 times the next. For example, a
            // max of 800 m falls between 600 and 1200 at k = 3, giving zoom 17.
            if(max>metersPerPixel[k]*12&&max<metersPerPixel[k+1]*12){
                Log.i(TAG, "ixiabio: "+k);
                zoomNum = 20-k;
                x=false;
                break;

            }
        }
        // No band matched: a distance under 60 m (including 0) gives 21, and any other value gives
        // 10.
        if(x){
            if(max<metersPerPixel[0]*12){
                zoomNum=21;
            }else {
                zoomNum=10;
            }
        }

        return zoomNum;
    }


    /**
     * Returns the signed turn in degrees from vector p0→p1 to vector p1→p2, taking the sign from
     * their cross product. Example: p0 (0,0), p1 (1,0), p2 (1,1) gives a dot product of 0, so acos
     * is π/2; the cross product is 1, so the result is +90. On screen, y grows downward, so a
     * positive result is a clockwise turn, matching View rotation.
     */
    public float getangle(Point p0, Point p1, Point p2) {
        float marks = 1.0f;
        //获得两条向量
        double x1 = p1.x - p0.x;
        double y1 = p1.y - p0.y;
        double x2 = p2.x - p1.x;
        double y2 = p2.y - p1.y;
        //夹角公式
        double lengths = Math.sqrt(x1 * x1 + y1 * y1) * Math.sqrt(x2 * x2 + y2 * y2);
        //返回的是该夹角的弧度制，向量长度为0时按0处理
        float angle;
        // A zero-length vector would divide by zero, so such a pair counts as no turn.
        if (lengths != 0) {
            angle = (float) Math.acos((x1 * x2 + y1 * y2) / lengths);
        } else {
            angle = 0.0f;
        }
        if (x1 * y2 - x2 * y1 < 0) {
            marks = -1.0f;
        }
        //将弧度制转换成角度制；
        angle = angle * marks * 180.0f / (float) Math.PI;
        return angle;
    }

    /**
     * Builds one rotate and one move animator, each 100 ms, for every segment between distinct
     * consecutive points, and plays them all in order. Rotation accumulates, so each rotate
     * animator holds the absolute heading. Trace for A,A,B,C: at k = 0, i skips to 1 and the image
     * turns and moves A→B; k becomes 1 then 2, it turns using A,B,C and moves B→C; the loop then
     * ends.
     */
    public void rotateyAnimRun(final View v, List<Point> list) {

        List<Animator> lt = new ArrayList<>();
        Log.i(TAG, "lt size: " + lt.size());
        int size = list.size();
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator moveanimation;
        ObjectAnimator rotate;

        carPathlist_point = list;
        float angle = 0;

//利用k来计算角度
        for (int k = 0; k < size - 1; k++) {
            int i = k;
            // Skips repeated points so a zero-length segment yields no animators. If all remaining
            // points are equal, i reaches the last index and nothing is added.
            while (i < size - 1 && list.get(i).x == list.get(i + 1).x && list.get(i).y == list.get(i + 1).y) {
                i++;
            }
            if (i != size - 1) {
                Log.i(TAG, "坐标： " + list.get(i).x + "____" + list.get(i).y);

                LogUtils.e("--> k " + k);
                if (k == 0) {
                    // For the first segment, a point one pixel to the left stands in for a
                    // previous point, so the heading is measured against a rightward vector.
                    float delta = getangle(new Point(list.get(i).x - 1, list.get(i).y), list.get(i), list.get(i + 1));
                    Log.i(TAG, "angle:   " + delta);
                    angle = angle + delta;
                    rotate = ObjectAnimator.ofPropertyValuesHolder(
                            v,
                            PropertyValuesHolder.ofFloat("rotation", angle));
                    rotate.setDuration(100);
                    // The pan check runs when a segment's rotation starts, before its movement.
                    rotate.addListener(new newAnListener(i));
                } else {
                    Log.i(TAG, "k:   " + k + "i:   " + i);
                    // list.get(k - 1) is the start of the previous segment, since k was set to i
                    // and then incremented.
                    float delta = getangle(list.get(k - 1), list.get(i), list.get(i + 1));
                    Log.i(TAG, "angle:   " + delta);
                    angle = angle + delta;
                    rotate = ObjectAnimator.ofPropertyValuesHolder(
                            v,
                            PropertyValuesHolder.ofFloat("rotation", angle));
                    rotate.setDuration(100);
                    rotate.addListener(new newAnListener(i));
                }
                moveanimation = ObjectAnimator.ofPropertyValuesHolder(
                        v,
                        PropertyValuesHolder.ofFloat("translationX", list.get(i).x - list.get(0).x, list.get(i + 1).x - list.get(0).x),
                        PropertyValuesHolder.ofFloat("translationY", list.get(i).y - list.get(0).y, list.get(i + 1).y - list.get(0).y)

                );
                moveanimation.setDuration(100);


                lt.add(rotate);
                lt.add(moveanimation);
                // Jumps past the skipped duplicates; the loop's k++ then moves to the next segment
                // start.
                k = i;
            }
        }
        animatorSet.playSequentially(lt);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // Zoom controls are hidden while the image moves and shown again when the whole
                // set ends.
                mMapView.showZoomControls(false);
                Log.i(TAG, "set" + "_____________" + "start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the animated image once the path is finished.
                mMapView.removeViewInLayout(v);
                mMapView.showZoomControls(true);
                Log.i(TAG, "set" + "_____________" + "end");


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        animatorSet.start();
        Log.i(TAG, "lt end size: " + lt.size());
    }


    /**
     * center is the index where a segment starts. When that segment begins and point center + 1
     * lies outside the display bounds, the listener pans the map to the segment's start
     * coordinate.
     */
    class newAnListener implements Animator.AnimatorListener {
        private int center;

        public newAnListener(int center) {
            this.center = center;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            //判断下一个点是否超出了屏幕范围;
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            Log.i(TAG, "width: " + width + "height: " + height + "mapCenter: " + center);
            Log.i(TAG, "x: " + carPathlist_point.get(center + 1).x + "y: " + carPathlist_point.get(center + 1).y);
            if (carPathlist_point.get(center + 1).x < 0 || carPathlist_point.get(center + 1).y < 0 || carPathlist_point.get(center + 1).x > width || carPathlist_point.get(center + 1).y > height) {
                Log.i(TAG, "不是大了就是小了");
                MapStatusUpdate mapStatusUpdate = null;
                mapStatusUpdate = MapStatusUpdateFactory.newLatLng(carPathlist_latlng.get(center));
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            }

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }


    @Override
    protected void onDestroy() {
        // Removing pending ticks first stops timeRunable from writing to tvTime after the activity
        // is destroyed.
        myhandler.removeCallbacks(timeRunable);
        super.onDestroy();
        mMapView.onDestroy();
        mMapView = null;
        //停止定位
        mLocClient.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to follow the activity's resume, pause and destroy calls.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected BasePresenter setPresenter() {
        // This screen supplies no presenter.
        return null;
    }

    /**
     * mCoder is final so the anonymous listener can destroy it after the reverse result arrives.
     */
    public void initGeoCoder(LatLng latLng) {
        // 地址编码类
        final GeoCoder mCoder = GeoCoder.newInstance();
        // 地址编码查询监听者
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e(TAG, "-------------->: onGetGeoCodeResult 没有结果");
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // 获取反向地理编码结果
                int status = reverseGeoCodeResult.status;
                SearchResult.ERRORNO errorNo = reverseGeoCodeResult.error;
                mCoder.destroy();
            }

        });
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }



    TextView tvTime;


    /**
     * Stores the view for timeRunable and starts counting immediately.
     */
    public void onCountDown(TextView tvTime) {
        this.tvTime = tvTime;
        startTime();
    }

    /**
     * Elapsed milliseconds; the first tick adds 1000 before formatting, so the first text shown is
     * 00:01.
     */
    private long currentSecond = 0;

    Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            currentSecond = currentSecond + 1000;
            String showTime = getFormatHMS(currentSecond);
            tvTime.setText(showTime);
            if (!isPause) {
                myhandler.postDelayed(this,  1000);
            }
        }
    };

    /**
     * Call once per timer run: a second post queues the runnable again, and both copies keep
     * rescheduling, so the count doubles its speed.
     */
    public void startTime() {
        if (timeRunable != null) {
            myhandler.post(timeRunable);
        }
    }

    /**
     * Resets the count and removes every pending post of the runnable.
     */
    public void stopTime() {
        currentSecond = 0;
        if (timeRunable != null) {
            myhandler.removeCallbacks(timeRunable);
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Formats as minutes:seconds only. Minutes keep growing past 59, so 3,725,000 ms gives second
     * 3725, mc 62 and sc 5, printed as "62:05".
     */
    public String getFormatHMS(long ms) {
        long second = ms / 1000;
        int sc = (int) (second % 60); //秒
        int mc = (int) (second / 60);//分
        long hc = second / 3600;//时

        return String.format("%02d:%02d", mc, sc);
    }

    public void showImg(View view) {
        ShareUtils.getInstance().init(this).shareImage();
    }

    public void reAuthorize(View view) {
    }
}
