// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
