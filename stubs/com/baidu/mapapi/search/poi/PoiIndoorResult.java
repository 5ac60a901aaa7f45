// Stand-in for the Baidu search SDK's PoiIndoorResult; the place search stand-in never produces one.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
    PoiIndoorResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
