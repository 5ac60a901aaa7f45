/*
 * Serves a driver's home screen: it posts requests to a ride-hailing backend and passes the
 * outcome to MainView as flags or beans, asks the Baidu route planner for the driving distance and
 * time between two points, and animates five car markers along given routes on a BaiduMap.
 * initData must run first with a map; it turns each route into a round trip and calls setCar. For
 * each route, drawPolyLine adds an invisible polyline and a car icon, and moveLooper starts an
 * endless loop on a pooled thread that computes in-between points and posts marker updates through
 * mHandler. shutDownExecutor interrupts those loops, and stopNetWorkRequest also cancels requests,
 * releases the route search and detaches the view.
 */
package com.miretia.mobiledev.ui.presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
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
import com.google.gson.GsonBuilder;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.http.HttpUtils;
import com.miretia.mobiledev.http.IhttpCallBack;
import com.miretia.mobiledev.ui.bean.HangAirBean;
import com.miretia.mobiledev.ui.view.MainView;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;
import com.miretia.mobiledev.utils.gsonutils.NullStringToEmptyAdapterFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public class MainPresenter extends BasePresenter<MainView> {
    private Context mContext;
    private Polyline mPolyline;
    /**
     * Milliseconds the worker thread sleeps between two marker positions.
     */
    private final int TIME_INTERVAL = 600;
    /**
     * Length of one step along a segment, in degrees, before getXMoveDistance projects it onto
     * latitude.
     */
    private final double DISTANCE = 0.00009;
    private Handler mHandler;
    private BaiduMap mBaiduMap = null;
    private Runnable runnable = null;
    private Marker mMoveMarker = null;
    /**
     * A cached pool gives each of the five car loops its own thread. shutDownExecutor sets this to
     * null and moveLooper creates a new pool when it finds null.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    private MainView view;
    private OverlayOptions markerOptions = null;

    private LatLng latLngmark;

    private RoutePlanSearch mRoutePlanSearch;


    public MainPresenter(Context mContext, MainView view) {
        this.mContext = mContext;
        this.view = view;
    }

    @Override
    public void stopNetWorkRequest() {
        // Cancels OkGo requests tagged with mContext, then releases the route search so no driving
        // result reaches the view after it is detached.
        OkGo.getInstance().cancelTag(mContext);
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
            mRoutePlanSearch = null;
        }
        shutDownExecutor();
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        if (mMoveMarker != null) {
            mMoveMarker.cancelAnimation();
        }
        detachView();
    }

    /**
     * shutdownNow interrupts each car thread sleeping in Thread.sleep, and the
     * InterruptedException handler returns from run, which ends that car's endless loop. The map
     * is cleared first so the markers and polylines disappear too.
     */
    public void shutDownExecutor() {
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        if (mMoveMarker != null) {
            mMoveMarker.cancelAnimation();
        }
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }

    public void setCheckDriver(String phone, String address, String userid) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        // The address argument is sent under the key "uid".
        params.put("uid", address);
        params.put("user_id", userid);
        params.put("token", SharedPreferencedUtils.getString("token"));
        HttpUtils.post(mContext, "https://api.ridehail.example/home/Driver_center/checkDriver", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                final String status = json.getString("status");
                final String data = json.getString("data");
                String mag = json.getString("msg");

                try {
                    org.json.JSONObject objcet = null;
                    objcet = new org.json.JSONObject(data);
                    // The data field is itself a JSON string and is parsed a second time. A
                    // missing "state" key throws JSONException, which is only printed, so the view
                    // gets no call.
                    String state = objcet.getString("state");
                    if (state.equals("1")) {
                        ToastUtil.showShortSafe(mag);
                        view.setIsDriver("1");
                    } else if (state.equals("2")) {
                        ToastUtil.showShortSafe(mag);
                        view.setIsDriver("2");
                    } else if (state.equals("3")) {
                        ToastUtil.showShortSafe(mag);
                        view.setIsDriver("3");
                    } else if (state.equals("4")) {
                        view.setIsDriver("4");
                        String driver_id = objcet.getString("driver_id");
                        SharedPreferencedUtils.setString("driverID", driver_id);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String exception) {
                ToastUtil.showShort(exception);
            }
        });
    }

    public void setNowOrder(HttpParams params) {
        HttpUtils.post(mContext, "https://api.ridehail.example/home/Driver_center/nowOrder", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                String status = json.getString("status");
                // The whole response, not just its data field, is mapped onto HangAirBean, using
                // the registered adapter factory.
                if (status.equals("1")) {
                    HangAirBean bean = new GsonBuilder().registerTypeAdapterFactory
                            (new NullStringToEmptyAdapterFactory()).create().fromJson
                            (json.toJSONString(), HangAirBean.class);
                    view.setAir("yes", bean);
                } else {
                    view.setAir("no", null);
                }


            }

            // Failures are silent here, so the view receives neither setAir call.
            @Override
            public void onFailure(String exception) {
            }
        });
    }

    public void getDiscount(HttpParams params) {
        HttpParams discount = new HttpParams();
        HttpUtils.post(mContext, "https://api.ridehail.example/home/Discount/getDiscount", params, new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject json) {
                String status = json.getString("status");
                if (status.equals("1")) {
                    view.setDiscount("yes");
                } else {
                    view.setDiscount("no");

                }
            }


            @Override
            public void onFailure(String exception) {
                ToastUtil.showShortSafe(exception);
            }
        });
    }

    /**
     * Both coordinates are "longitude,latitude" strings. For example "116.40,39.90" becomes
     * LatLng(39.90, 116.40). Each call creates its own search, releasing the previous one, and the
     * result goes to the shared listener.
     */
    public void setRoutePlanSearch(String start, String startLat, String endLat) {
        // Index 1 of each split becomes latitude and index 0 longitude. A string without a comma
        // throws ArrayIndexOutOfBoundsException, and non-numeric text throws
        // NumberFormatException.
        String[] split = startLat.split(",");
        String[] startArray = endLat.split(",");
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
        mRoutePlanSearch = RoutePlanSearch.newInstance();
        mRoutePlanSearch.setOnGetRoutePlanResultListener(listener);
        PlanNode start1 = PlanNode.withLocation(new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0])));
        PlanNode end = PlanNode.withLocation(new LatLng(Double.valueOf(startArray[1]), Double.valueOf(startArray[0])));
        mRoutePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(start1).to(end));

    }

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
            List<DrivingRouteLine> routeLines = drivingRouteResult.getRouteLines();
            // When no route is found, the view gets zero for both values instead of no call.
            if (routeLines == null || routeLines.size() == 0) {
                view.getDriverTime(0, 0);
                return;
            }
            // Integer division truncates, so a raw duration of 119 becomes 1 and a raw distance of
            // 1999 becomes 1. The view receives distance first and duration second.
            int duration = routeLines.get(0).getDuration() / 60;
            int distance = routeLines.get(0).getDistance() / 1000;
            view.getDriverTime(distance, duration);
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }
    };

    /**
     * 初始化汽车点
     */

    private List<List<LatLng>> tuoche = new ArrayList<List<LatLng>>();
    private List<LatLng> lngs1 = new ArrayList<LatLng>();
    private List<LatLng> lngs2 = new ArrayList<LatLng>();
    private List<LatLng> lngs3 = new ArrayList<LatLng>();
    private List<LatLng> lngs4 = new ArrayList<LatLng>();
    private List<LatLng> lngs5 = new ArrayList<LatLng>();


    /**
     * new Handler() binds to the Looper of the calling thread, so this must run on a thread that
     * has one (normally the main thread). The marker updates that moveLooper posts then run on
     * that thread.
     */
    public void setCar() {
        mHandler = new Handler();
        int num = tuoche.size();
        if (num != 0) {
            for (int i = 0; i < tuoche.size(); i++) {
                drawPolyLine((List<LatLng>) tuoche.get(i));
            }
        }
    }

    /**
     * Needs a non-empty list, because get(0) throws on an empty one. After initData a route
     * [A,B,C] arrives as [A,B,C,C,B,A]. Appending A closes the loop as [A,B,C,C,B,A,A].
     */
    private void drawPolyLine(List<LatLng> mCoordList) {
        int randomNum = new Random().nextInt(4);
        // nextInt(4) yields 0 to 3, so carNum is 1 to 4 and selects one of four car icons.
        int carNum = randomNum % 4 + 1;
        mCoordList.add(mCoordList.get(0));
        PolylineOptions lineOptions = new PolylineOptions()
                .points(mCoordList)
                .width(10)
                .color(Color.TRANSPARENT);
        // mPolyline is assigned before getAngle(0) reads its points. Only the most recent polyline
        // is kept.
        mPolyline = (Polyline) mBaiduMap.addOverlay(lineOptions);
        if (carNum == 1) {
            //         构建Marker图标
            markerOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_map_special))
                    .position(mCoordList.get(0))
                    .rotate((float) getAngle(0));
        } else if (carNum == 2) {
            markerOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_map_taxi))
                    .position(mCoordList.get(0))
                    .rotate((float) getAngle(0));
        } else if (carNum == 3) {
            markerOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_map_business))
                    .position(mCoordList.get(0))
                    .rotate((float) getAngle(0));
        } else if (carNum == 4) {
            markerOptions = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_map_energy))
                    .position(mCoordList.get(0))
                    .rotate((float) getAngle(0));
        }

        //      在地图上添加Marker，并显示
        mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        moveLooper(mCoordList, mMoveMarker);
    }

    public void moveLooper(final List<LatLng> polylines, final Marker mMoveMarker) {
        runnable = new Runnable() {
            public void run() {
                // The do-while never ends on its own. It stops only when the thread is interrupted
                // during sleep or when the marker is null.
                do {
                    for (int i = 0; i < polylines.size() - 1; i++) {
                        final LatLng startPoint = polylines.get(i);
                        final LatLng endPoint = polylines.get(i + 1);
                        if (mMoveMarker == null) {
                            return;
                        }
                        mMoveMarker.setPosition(startPoint);
                        // The rotation is computed and applied on the Handler's thread, before the
                        // step positions of this segment are posted.
                        mHandler.post(new Runnable() { // 根据两点坐标，获取旋转角度
                            @Override
                            public void run() {
                                if (mBaiduMap == null) {
                                    return;
                                }
                                if (mMoveMarker == null) {
                                    return;
                                }
                                float rotate = (float) getAngle(startPoint, endPoint);
                                mMoveMarker.setRotate(rotate);
                            }
                        });
                        // 计算移动距离
                        double slope = getSlope(startPoint, endPoint);
                        // A slope of 0 means both points share a latitude. Such a segment is
                        // skipped, so the marker jumps to the next start point without stepping.
                        if (slope == 0) {
                            continue;
                        }
                        // 是不是正向的标示（向上设为正向）
                        boolean isReverse = startPoint.latitude > endPoint
                                .latitude;

                        double intercept = getInterception(slope, startPoint);
                        // The step sign makes j rise when heading north and fall when heading
                        // south.
                        double xMoveDistance = isReverse ? getXMoveDistance(slope) : getXMoveDistance(slope) * -1;

                        // With isReverse false, the test reduces to j <= end latitude. With
                        // isReverse true, it reduces to j > end latitude. For a duplicate point
                        // such as C,C, the slope is MAX_VALUE and j starts at the end latitude. It
                        // passes once, so the car pauses one interval before moving on.
                        for (double j = startPoint.latitude; !((j > endPoint.latitude) ^ isReverse); j = j - xMoveDistance) {
                            LatLng latLng;
                            if (slope == Double.MAX_VALUE) {
                                latLng = new LatLng(j, startPoint.longitude);
                            } else {
                                // Solves lat = slope * lng + intercept for longitude. With slope
                                // 2, intercept 10 and j 30, the longitude is 10.
                                latLng = new LatLng(j, (j - intercept) / slope);
                            }
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mBaiduMap == null) {
                                        return;
                                    }
                                    if (mMoveMarker == null) {
                                        return;
                                    }
                                    mMoveMarker.setPosition(latLng);
                                }
                            });
                            try {
                                Thread.sleep(TIME_INTERVAL);
                            } catch (InterruptedException e) {
                                // Interruption comes from shutdownNow in shutDownExecutor and ends
                                // this car's loop.
                                return;//shutDownExecutor 停止车辆
                            }
                        }
                    }
                } while (true);
            }
        };
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
        executorService.execute(runnable);
    }

    private double getAngle(int startIndex) {
        // Needs at least two polyline points. A closed route from drawPolyLine always has at least
        // three.
        if ((startIndex + 1) >= mPolyline.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        LatLng startPoint = mPolyline.getPoints().get(startIndex);
        LatLng endPoint = mPolyline.getPoints().get(startIndex + 1);
        return getAngle(startPoint, endPoint);
    }

    /**
     * 根据点获取旋转的角度
     *
     * @param fromPoint
     * @param endPoint
     * @return 旋转角度
     */
    private double getAngle(LatLng fromPoint, LatLng endPoint) {
        double slope = getSlope(fromPoint, endPoint);
        // A vertical segment faces 0 when heading north and 180 when heading south.
        if (slope == Double.MAX_VALUE) {
            if (endPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        float deltAngle = 0;
        // Adds 180 when the direction of travel is opposite to the one atan reports. For slope 1,
        // north-east gives 45 + 0 - 90 = -45, and south-west gives 45 + 180 - 90 = 135.
        if ((endPoint.latitude - fromPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        double angle = 180 * (radio / Math.PI) + deltAngle - 90;
        return angle;
    }

    /**
     * 根据点和斜率算出截距
     *
     * @param slope
     * @param point
     * @return 截距
     */
    private double getInterception(double slope, LatLng point) {

        // b in lat = slope * lng + b. For the point (lat 30, lng 10) with slope 2, b is 10.
        double interception = point.latitude - slope * point.longitude;
        return interception;
    }

    /**
     * 算出斜率
     *
     * @param fromPoint
     * @param endPoint
     * @return 斜率
     */
    private double getSlope(LatLng fromPoint, LatLng endPoint) {
        // Equal longitudes would divide by zero, so MAX_VALUE marks a vertical segment. The
        // callers test for it explicitly.
        if (endPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        // Latitude change over longitude change, with latitude as y and longitude as x.
        double slope = ((endPoint.latitude - fromPoint.latitude) / (endPoint.longitude - fromPoint.longitude));
        return slope;

    }

    /**
     * 计算每次移动的距离
     *
     * @param slope 斜率
     */
    private double getXMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE) {
            return DISTANCE;
        }
        // Equals DISTANCE times |sin| of the segment's angle, so each step covers about DISTANCE
        // along the line. For slope 1 it is 0.00009 / 1.414, about 0.0000636.
        return Math.abs((DISTANCE * slope) / Math.sqrt(1 + slope * slope));
    }

    public void initData(BaiduMap mBaiduMap, List<LatLng> lat1, List<LatLng> lat2, List<LatLng> lat3, List<LatLng> lat4, List<LatLng> lat5) {
        shutDownExecutor();
        // The first map passed is kept, and later calls with another map are ignored.
        if (this.mBaiduMap == null) {
            this.mBaiduMap = mBaiduMap;
        }
        if (runnable != null) {
            runnable = null;
        }

        // The same list objects are cleared and refilled. Threads from the earlier call are
        // interrupted by shutDownExecutor above before this happens.
        tuoche.clear();
        lngs1.clear();
        lngs2.clear();
        lngs3.clear();
        lngs4.clear();
        lngs5.clear();

        for (int i = 0; i < lat1.size(); i++) {
            LatLng latLng = lat1.get(i);
            lngs1.add(latLng);
        }
        // Appends the route in reverse, so each car drives out and back. For example, [A,B]
        // becomes [A,B,B,A].
        for (int i = lat1.size(); i > 0; i--) {
            LatLng latLng = lat1.get(i - 1);
            lngs1.add(latLng);
        }
        for (int i = 0; i < lat2.size(); i++) {
            LatLng latLng = lat2.get(i);
            lngs2.add(latLng);
        }
        for (int i = lat2.size(); i > 0; i--) {
            LatLng latLng = lat2.get(i - 1);
            lngs2.add(latLng);
        }
        for (int i = 0; i < lat3.size(); i++) {
            LatLng latLng = lat3.get(i);
            lngs3.add(latLng);
        }
        for (int i = lat3.size(); i > 0; i--) {
            LatLng latLng = lat3.get(i - 1);
            lngs3.add(latLng);
        }

        for (int i = 0; i < lat4.size(); i++) {
            LatLng latLng = lat4.get(i);
            lngs4.add(latLng);
        }
        for (int i = lat4.size(); i > 0; i--) {
            LatLng latLng = lat4.get(i - 1);
            lngs4.add(latLng);
        }

        for (int i = 0; i < lat5.size(); i++) {
            LatLng latLng = lat5.get(i);
            lngs5.add(latLng);
        }
        for (int i = lat5.size(); i > 0; i--) {
            LatLng latLng = lat5.get(i - 1);
            lngs5.add(latLng);
        }
        tuoche.add(lngs1);
        tuoche.add(lngs2);
        tuoche.add(lngs3);
        tuoche.add(lngs4);
        tuoche.add(lngs5);
        setCar();
    }
}
