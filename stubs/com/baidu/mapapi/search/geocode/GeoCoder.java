// Stand-in for the Baidu search SDK's geocoder: reverse-geocodes a point to the places of
// PlaceList within 50 km (ten at most, nearest first) instead of asking Baidu's servers.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private static final double REACH_METRES = 50000;
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** The result reaches the listener later, on the main thread. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> near = PlaceList.nearest(option.location, REACH_METRES);
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location,
                new ArrayList<>(near.subList(0, Math.min(10, near.size()))));
        PlaceList.deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
