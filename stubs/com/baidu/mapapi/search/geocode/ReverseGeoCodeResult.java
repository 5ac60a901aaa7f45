// Stand-in for the Baidu search SDK's reverse geocoding result: the places near a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final List<PoiInfo> poiList;

    /** poiList holds the nearby places, nearest first; none means not found. */
    ReverseGeoCodeResult(LatLng location, List<PoiInfo> poiList) {
        super(poiList.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.location = location;
        this.poiList = poiList;
    }

    public LatLng getLocation() {
        return location;
    }

    /** The nearest place's address. */
    public String getAddress() {
        return poiList.isEmpty() ? "" : poiList.get(0).address;
    }

    /** Where the point is, by the nearest place, e.g. "市民中心附近120米". */
    public String getSematicDescription() {
        if (poiList.isEmpty()) {
            return "";
        }
        PoiInfo nearest = poiList.get(0);
        return nearest.name + "附近" + Math.round(DistanceUtil.getDistance(location, nearest.location)) + "米";
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
