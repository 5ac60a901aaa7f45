// Stand-in for the Baidu search SDK's route planner: plans a driving route between two points,
// placing a named end at its place in PlaceList, instead of asking Baidu's servers.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** The result reaches the listener later, on the main thread. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        LatLng from = place(option.from);
        LatLng to = place(option.to);
        final DrivingRouteResult result = new DrivingRouteResult(from == null || to == null ? null : new DrivingRouteLine(from, to));
        PlaceList.deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static LatLng place(PlanNode node) {
        if (node.location != null) {
            return node.location;
        }
        PoiInfo poi = PlaceList.find(node.city, node.name);
        return poi == null ? null : poi.location;
    }
}
