// Stand-in for the Baidu search SDK's place search result: one page of the places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> allPoi;

    /** allPoi is null when nothing was found. */
    PoiResult(List<PoiInfo> allPoi) {
        super(allPoi == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        this.allPoi = allPoi;
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
