// Stand-in for the Baidu map SDK's layout parameters of a view placed on the map at a point; the
// stand-in map lays the view out by its size alone.
package com.baidu.mapapi.map;

import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

public class MapViewLayoutParams extends ViewGroup.LayoutParams {

    MapViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public enum ELayoutMode {
        mapMode
    }

    public static class Builder {
        private int width = WRAP_CONTENT;
        private int height = WRAP_CONTENT;

        public Builder layoutMode(ELayoutMode layoutMode) {
            return this;
        }

        public Builder position(LatLng position) {
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public MapViewLayoutParams build() {
            return new MapViewLayoutParams(width, height);
        }
    }
}
