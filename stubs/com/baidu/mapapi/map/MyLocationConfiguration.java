// Stand-in for the Baidu map SDK's my-location layer configuration; the layer isn't drawn.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
    }

    public enum LocationMode {
        NORMAL, FOLLOWING
    }
}
