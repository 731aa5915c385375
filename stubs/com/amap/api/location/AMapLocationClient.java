// Stand-in for AMap's location SDK (com.amap.api:location). The served SDK runs under Robolectric
// but gives a fix only from a stream of GPS updates lasting some seconds of real time (a location
// set once, or a last known one, ends in a network-positioning error), shifts fixes inside China to
// its own datum, and leaves worker threads behind. This client answers from Android's
// LocationManager instead: while started it reports, on the main thread at once and then every
// 2 s, the last known location of the GPS, network or passive provider (error code 0), or a
// non-zero code with a text while there is none.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation result = currentResult();
            if (listener != null) listener.onLocationChanged(result);
            if (started) handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentResult() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return new AMapLocation(13, "no location service");
        }
        try {
            for (String provider : PROVIDERS) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) return new AMapLocation(fix);
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "location permission missing");
        }
        return new AMapLocation(13, "no location fix yet");
    }
}
