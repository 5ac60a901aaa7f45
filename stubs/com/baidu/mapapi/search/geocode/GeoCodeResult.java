// Stand-in for the Baidu search SDK's address-to-point result; the geocoder stand-in only
// reverse-geocodes, so it never produces one.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    GeoCodeResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
