// Stand-in for AMap location SDK's AMapLocation (not served): a fix with its address and error code.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix as the AMap location client reports it. Error code 0 means a valid fix.
 */
public class AMapLocation extends Location {
    private String address = "";
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
        if (location instanceof AMapLocation) {
            AMapLocation other = (AMapLocation) location;
            address = other.address;
            errorCode = other.errorCode;
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
