// Stand-in for the Baidu search SDK's TransitRouteResult; the route stand-in plans driving routes only.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
    TransitRouteResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
