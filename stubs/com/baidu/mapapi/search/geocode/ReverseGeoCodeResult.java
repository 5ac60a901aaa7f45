// Stand-in for the Baidu search SDK's reverse geocoding result: the place nearest to a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final PoiInfo nearest;

    /** nearest is null when no place is near: not found. */
    ReverseGeoCodeResult(LatLng location, PoiInfo nearest) {
        super(nearest == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.location = location;
        this.nearest = nearest;
    }

    /** Where the point is, by the nearest place, e.g. "市民中心附近120米". */
    public String getSematicDescription() {
        if (nearest == null) {
            return "";
        }
        return nearest.name + "附近" + Math.round(DistanceUtil.getDistance(location, nearest.location)) + "米";
    }
}
