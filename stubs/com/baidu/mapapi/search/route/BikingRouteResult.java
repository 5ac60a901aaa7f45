// Stand-in for the Baidu search SDK's BikingRouteResult; the route stand-in plans driving routes only.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
    BikingRouteResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
