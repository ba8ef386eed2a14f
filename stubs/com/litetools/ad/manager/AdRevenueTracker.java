// Stand-in for the ad SDK's com.litetools.ad.manager.AdRevenueTracker (the private SDK is not served):
// records ad and purchase revenue events; here they go to the Android log.
package com.litetools.ad.manager;

import android.util.Log;

public final class AdRevenueTracker {
    private static final String TAG = "AdRevenueTracker";

    private AdRevenueTracker() {}

    public static void track(String event, String detail) {
        Log.d(TAG, event + ": " + detail);
    }

    public static void logNotShown(String placementId, String reason) {
        Log.d(TAG, "not shown " + placementId + ": " + reason);
    }

    public static void logRevenue(String currency, double amount) {
        Log.d(TAG, "revenue " + amount + (currency == null ? "" : " " + currency));
    }
}
