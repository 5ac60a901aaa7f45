/*
 * Lazily created singleton bound to one BaiduMap through init, which must run before setCenter or
 * drawHistoryTrack. setCenter recenters the map on a "lat,lng" string read from default
 * SharedPreferences. drawHistoryTrack copies and orders a point list, then adds a polyline with
 * start and end markers and animates to the middle point. All callers share the bound map, and
 * each init call rebinds it to the latest MapView.
 */
package com.miretia.mobiledev.utils;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.model.SortType;
import com.miretia.mobiledev.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 地图工具：定位到当前位置、画轨迹
 */
public class MapUtil {

    private static MapUtil instance;

    private BaiduMap baiduMap;

    private MapUtil() {
    }

    /**
     * The method is synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized MapUtil getInstance() {
        if (instance == null) {
            instance = new MapUtil();
        }
        return instance;
    }

    public void init(MapView view) {
        baiduMap = view.getMap();
    }

    /**
     * 移到最近一次定位（"logLoaction"，纬度,经度）
     */
    public void setCenter(MyApplication application) {
        // The stored value has the form latitude,longitude, for example "30.5,114.3", which
        // becomes LatLng(30.5, 114.3). A missing or empty value leaves the map where it is.
        String location = PreferenceManager.getDefaultSharedPreferences(application).getString("logLoaction", null);
        if (TextUtils.isEmpty(location)) {
            return;
        }
        String[] latLng = location.split(",");
        LatLng center = new LatLng(Double.valueOf(latLng[0]), Double.valueOf(latLng[1]));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
    }

    /**
     * 画出轨迹及起终点，并移到轨迹中点
     */
    public void drawHistoryTrack(List<LatLng> points, SortType sortType) {
        if (points == null || points.isEmpty()) {
            return;
        }
        // The caller's list is copied, so reversing it here never changes the caller's data.
        List<LatLng> track = new ArrayList<>(points);
        // Any sort type other than asc is reversed, so index 0 holds the first point in ascending
        // order.
        if (sortType != SortType.asc) {
            Collections.reverse(track);
        }
        // The line and the end marker need at least two points. A single point gets only the start
        // marker.
        if (track.size() > 1) {
            baiduMap.addOverlay(new PolylineOptions().points(track).width(10).color(Color.parseColor("#4EB9B1")));
            baiduMap.addOverlay(new MarkerOptions().position(track.get(track.size() - 1)).icon(BitmapUtil.bmEnd));
        }
        baiduMap.addOverlay(new MarkerOptions().position(track.get(0)).icon(BitmapUtil.bmStart));
        // Centers on index size/2. For example, 5 points center on index 2, and 1 point centers on
        // index 0.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(track.get(track.size() / 2)));
    }
}
