// Stand-in for the Baidu search SDK's place search: searches the places of PlaceList instead of
// Baidu's servers, ten to a page.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** The result reaches the listener later, on the main thread. */
    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = PlaceList.search(option.city, option.keyword);
        int from = option.pageNum * PAGE_CAPACITY;
        final PoiResult result = new PoiResult(from < found.size()
                ? new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE_CAPACITY))) : null);
        PlaceList.deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
