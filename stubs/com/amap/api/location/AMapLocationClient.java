// Stand-in for AMap location SDK's AMapLocationClient (not served): reports the device fix that
// a test (the device's part) sets with setDeviceLocation, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Delivers the current device fix to its listener: once in once mode, otherwise every interval
 * until stopLocation. Without a device fix the listener gets a location with error code 13.
 */
public class AMapLocationClient {
    /** Error code reported when the device has no fix. */
    public static final int ERROR_NO_FIX = 13;

    private static AMapLocation deviceLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation fix = currentFix();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        }
    };

    /** The context is kept by the real SDK for its service; the stand-in needs none. */
    public AMapLocationClient(Context context) {
    }

    /** Sets the fix the device reports from now on; null means no fix. */
    public static void setDeviceLocation(AMapLocation location) {
        deviceLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation currentFix() {
        AMapLocation fix;
        if (deviceLocation == null) {
            fix = new AMapLocation("lbs");
            fix.setErrorCode(ERROR_NO_FIX);
            return fix;
        }
        fix = new AMapLocation(deviceLocation);
        fix.setTime(System.currentTimeMillis());
        if (!option.isNeedAddress()) {
            fix.setAddress("");
        }
        return fix;
    }
}
