// Stand-in for the Baidu search SDK's PoiDetailSearchResult; the place search stand-in never produces one.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
    PoiDetailSearchResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
