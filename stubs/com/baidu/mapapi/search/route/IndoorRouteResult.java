// Stand-in for the Baidu search SDK's IndoorRouteResult; the route stand-in plans driving routes only.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
    IndoorRouteResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
