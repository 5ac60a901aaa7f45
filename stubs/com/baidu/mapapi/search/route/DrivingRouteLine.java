// Stand-in for the Baidu search SDK's driving route: the great circle between its ends, driven at
// 30 km/h, as one step of points about 200 m apart (50 segments at most).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrivingRouteLine {
    private static final double METRES_PER_SECOND = 30000 / 3600.0;
    private final int distance;
    private final int duration;
    private final List<DrivingStep> steps;

    DrivingRouteLine(LatLng from, LatLng to) {
        double metres = DistanceUtil.getDistance(from, to);
        distance = (int) Math.round(metres);
        duration = (int) Math.round(metres / METRES_PER_SECOND);
        // Unlike the SDK, whose routes follow roads, this makes one step of points evenly spaced
        // in latitude and longitude: 1,000 m gives 5 segments, 6 points.
        int segments = Math.max(1, Math.min(50, (int) (metres / 200)));
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            points.add(new LatLng(from.latitude + (to.latitude - from.latitude) * i / segments,
                    from.longitude + (to.longitude - from.longitude) * i / segments));
        }
        steps = Collections.singletonList(new DrivingStep(points));
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public static class DrivingStep {
        private final List<LatLng> wayPoints;

        DrivingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
