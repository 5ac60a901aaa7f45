// Stand-in for the Baidu map SDK's marker. Nothing is drawn, so moving or turning it changes nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    public void setPosition(LatLng position) {
    }

    public void setRotate(float rotate) {
    }

    public void cancelAnimation() {
    }
}
