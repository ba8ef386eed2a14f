// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationRequest (the SDK is
// not served): how often and how precisely locations are wanted, and whether a cached fix may be used.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    /** Coordinates only. */
    public static final int REQUEST_LEVEL_GEO = 0;

    private int requestLevel = REQUEST_LEVEL_GEO;
    private boolean allowCache;
    private long interval = 10_000L;

    private TencentLocationRequest() {}

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    int getRequestLevel() {
        return requestLevel;
    }

    boolean isAllowCache() {
        return allowCache;
    }

    long getInterval() {
        return interval;
    }
}
