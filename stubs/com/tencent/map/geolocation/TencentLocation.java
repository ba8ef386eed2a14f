// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocation (the SDK is not
// served): one location fix, here one reported by Android's LocationManager.
package com.tencent.map.geolocation;

import android.location.Location;

public final class TencentLocation {
    public static final int ERROR_OK = 0;
    /** No location could be had (no provider enabled, or no permission). */
    static final int ERROR_UNKNOWN = 404;

    private final Location location;

    TencentLocation(Location location) {
        this.location = new Location(location);
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
