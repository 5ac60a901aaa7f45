// Stand-in for the Baidu navigation SDK's guidance manager.
package com.baidu.navisdk.adapter;

public interface IBNRouteGuideManager {
    void forceQuitNaviWithoutDialog();
}
