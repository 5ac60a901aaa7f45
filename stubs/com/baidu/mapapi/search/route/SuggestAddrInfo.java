// Stand-in for the Baidu search SDK's suggestions for an ambiguous route end; the route stand-in
// takes the first matching place, so it never suggests.
package com.baidu.mapapi.search.route;

public class SuggestAddrInfo {
    SuggestAddrInfo() {
    }
}
