// Stand-in for the Baidu location SDK's client, acting as the device: once started it reports
// the position in the Java system property mobiledev.location ("lat,lng,city,address"; by default
// 22.5431,114.0579,深圳市,广东省深圳市福田区深南大道6008号) to its listeners on the main thread,
// then again every scan span until stopped. A fix is accurate to 10 m and heads north.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String DEFAULT_LOCATION = "22.5431,114.0579,深圳市,广东省深圳市福田区深南大道6008号";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            String[] setting = System.getProperty("mobiledev.location", DEFAULT_LOCATION).split(",", 4);
            BDLocation location = new BDLocation(Double.parseDouble(setting[0].trim()), Double.parseDouble(setting[1].trim()),
                    10f, 0f, option.isNeedAddress ? setting[2].trim() : null, option.isNeedAddress ? setting[3].trim() : null);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(fix);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }
}
