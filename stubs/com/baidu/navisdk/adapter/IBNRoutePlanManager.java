// Stand-in for the Baidu navigation SDK's route planner for navigation.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public interface IBNRoutePlanManager {
    /**
     * Reports the planning to the handler: 1000 started, 1002 planned, 1003 failed, 8000 ready to
     * navigate.
     */
    void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle options, Handler handler);
}
