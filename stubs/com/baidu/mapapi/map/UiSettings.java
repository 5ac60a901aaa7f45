// Stand-in for the Baidu map SDK's gesture settings; the stand-in map takes no gestures.
package com.baidu.mapapi.map;

public class UiSettings {

    UiSettings() {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
