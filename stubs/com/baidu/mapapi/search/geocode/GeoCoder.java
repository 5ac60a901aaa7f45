// Stand-in for the Baidu search SDK's geocoder: reverse-geocodes a point to the nearest place of
// PlaceList within 50 km instead of asking Baidu's servers.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.PlaceList;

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
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location,
                PlaceList.nearest(option.location, REACH_METRES));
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

    public void destroy() {
        listener = null;
    }
}
