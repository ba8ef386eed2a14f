// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationListener (the SDK
// is not served): receives location fixes, or an error code with a reason.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
