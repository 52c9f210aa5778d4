// Stand-in for AMap location SDK's AMapLocationClientOption (not served): once or repeated fixes.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;
    private final long interval = 2000;
    private boolean needAddress = true;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** Time between fixes in milliseconds when not in once mode. */
    public long getInterval() {
        return interval;
    }

    /** Whether the fix carries its address text. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
