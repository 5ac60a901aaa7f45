// Not a Baidu SDK class: the places (places.txt beside this file) that the search stand-ins
// (PoiSearch, GeoCoder, RoutePlanSearch) search instead of Baidu's servers, and the main-thread
// delivery of their results.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    private static List<String[]> places;

    private PlaceList() {
    }

    /** Places of the city whose name or address holds the keyword, in list order. */
    public static List<PoiInfo> search(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] p : places()) {
            if (sameCity(p[1], city) && (p[0].contains(keyword) || p[2].contains(keyword))) {
                found.add(poi(p));
            }
        }
        return found;
    }

    /**
     * The place the text names in the city: one whose name or address is the text, else the first
     * whose name or address holds it or is held in it. Null if none.
     */
    public static PoiInfo find(String city, String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String[] near = null;
        for (String[] p : places()) {
            if (!sameCity(p[1], city)) {
                continue;
            }
            if (p[0].equals(text) || p[2].equals(text)) {
                return poi(p);
            }
            if (near == null && (p[0].contains(text) || p[2].contains(text) || text.contains(p[0]) || text.contains(p[2]))) {
                near = p;
            }
        }
        return near == null ? null : poi(near);
    }

    /** The place nearest to the point within maxMetres of it, or null if none. */
    public static PoiInfo nearest(LatLng point, double maxMetres) {
        PoiInfo nearest = null;
        double best = maxMetres;
        for (String[] p : places()) {
            PoiInfo poi = poi(p);
            double metres = DistanceUtil.getDistance(point, poi.location);
            if (metres <= best) {
                nearest = poi;
                best = metres;
            }
        }
        return nearest;
    }

    /** Hands a result to its listener on the main thread, after the caller has returned. */
    public static void deliver(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    /** "深圳" and "深圳市" are the same city. */
    private static boolean sameCity(String a, String b) {
        return b != null && a.replaceAll("市$", "").equals(b.trim().replaceAll("市$", ""));
    }

    private static PoiInfo poi(String[] p) {
        PoiInfo poi = new PoiInfo();
        poi.name = p[0];
        poi.address = p[2];
        poi.location = new LatLng(Double.parseDouble(p[3]), Double.parseDouble(p[4]));
        return poi;
    }

    private static synchronized List<String[]> places() {
        if (places == null) {
            List<String[]> read = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PlaceList.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        read.add(line.split("\\|"));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            places = read;
        }
        return places;
    }
}
