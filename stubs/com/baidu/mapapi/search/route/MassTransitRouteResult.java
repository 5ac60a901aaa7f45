// Stand-in for the Baidu search SDK's MassTransitRouteResult; the route stand-in plans driving routes only.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
    MassTransitRouteResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
