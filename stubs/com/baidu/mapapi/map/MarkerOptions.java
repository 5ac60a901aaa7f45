// Stand-in for the Baidu map SDK's marker options (builder of a Marker); what they set isn't drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        return this;
    }

    @Override
    Overlay build() {
        return new Marker();
    }
}
