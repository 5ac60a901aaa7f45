// Stand-in for the Baidu navigation SDK's entry point. No engine runs: initialising reports a
// passed key check and success, planning a route between two or more points reports start,
// success and ready-to-navigate (1000, 1002, 8000) so the caller goes on to its guide screen, all
// on the main thread; the built-in speech never speaks.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNaviManagerFactory {
    private static final Navi NAVI = new Navi();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNTTSManager getTTSManager() {
        return NAVI;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return NAVI;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return NAVI;
    }

    private static class Navi implements IBaiduNaviManager, IBNTTSManager, IBNRoutePlanManager, IBNRouteGuideManager {
        private static final int PLAN_START = 1000;
        private static final int PLAN_SUCCESS = 1002;
        private static final int PLAN_FAILED = 1003;
        private static final int PLAN_TO_NAVI = 8000;
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void enableOutLog(boolean enable) {
        }

        @Override
        public void init(Context context, String sdcardPath, String appFolderName, final INaviInitListener listener) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.initStart();
                    listener.onAuthResult(0, "");
                    listener.initSuccess();
                }
            });
        }

        @Override
        public void initTTS(Context context, String sdcardPath, String appFolderName, String appId) {
        }

        @Override
        public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
        }

        @Override
        public void setOnTTSStateChangedHandler(Handler handler) {
        }

        @Override
        public void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle options, Handler handler) {
            handler.sendEmptyMessage(PLAN_START);
            if (nodes.size() < 2) {
                handler.sendEmptyMessage(PLAN_FAILED);
                return;
            }
            handler.sendEmptyMessage(PLAN_SUCCESS);
            handler.sendEmptyMessage(PLAN_TO_NAVI);
        }

        @Override
        public void forceQuitNaviWithoutDialog() {
        }
    }
}
