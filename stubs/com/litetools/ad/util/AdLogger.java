// Stand-in for the ad SDK's com.litetools.ad.util.AdLogger (the private SDK is not served): the SDK's
// debug log, written to the Android log.
package com.litetools.ad.util;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {}

    public static void log(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
