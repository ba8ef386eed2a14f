// Stand-in for the ad SDK's com.litetools.ad.util.AdUtils (the private SDK is not served): keeps the
// timestamp the app hands it (the user's first use) in the SDK's preferences.
package com.litetools.ad.util;

import android.content.Context;

public final class AdUtils {
    private static final String PREFS = "litetools_ad";
    private static final String KEY_TIMESTAMP = "timestamp";

    private AdUtils() {}

    public static void updateTimestamp(Context context, long timestamp) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_TIMESTAMP, timestamp).apply();
    }
}
