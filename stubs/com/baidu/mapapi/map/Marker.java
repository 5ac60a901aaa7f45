// Stand-in for the Baidu map SDK's marker. Position and rotation may be set from any thread.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final BitmapDescriptor icon;
    private volatile LatLng position;
    private volatile float rotate;

    Marker(MarkerOptions options) {
        icon = options.icon;
        position = options.position;
        rotate = options.rotate;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    /** The stand-in runs no marker animations, so there is none to cancel. */
    public void cancelAnimation() {
    }
}
