// Stand-in for the Baidu search SDK's PoiDetailResult; the place search stand-in never produces one.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    PoiDetailResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
