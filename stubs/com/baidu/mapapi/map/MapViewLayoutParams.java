// Stand-in for the Baidu map SDK's layout parameters of a view placed on the map at a point.
package com.baidu.mapapi.map;

import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

public class MapViewLayoutParams extends ViewGroup.LayoutParams {
    public final ELayoutMode layoutMode;
    public final LatLng position;

    MapViewLayoutParams(Builder builder) {
        super(builder.width, builder.height);
        layoutMode = builder.layoutMode;
        position = builder.position;
    }

    /**
     * Only mapMode exists here; the Baidu SDK also has absoluteMode, which places the view at a
     * screen point.
     */
    public enum ELayoutMode {
        mapMode
    }

    public static class Builder {
        private ELayoutMode layoutMode = ELayoutMode.mapMode;
        private LatLng position;
        private int width = WRAP_CONTENT;
        private int height = WRAP_CONTENT;

        public Builder layoutMode(ELayoutMode layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }

        public Builder position(LatLng position) {
            this.position = position;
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
            return new MapViewLayoutParams(this);
        }
    }
}
