// Stand-in for the ad SDK's com.litetools.ad.util.DurationFormatter (the private SDK is not served):
// the time between two instants as text, in seconds with one decimal (e.g. "2.5s").
package com.litetools.ad.util;

import java.util.Locale;

public final class DurationFormatter {
    private DurationFormatter() {}

    public static String formatDuration(long startMillis, long endMillis) {
        long elapsed = Math.max(0L, endMillis - startMillis);
        return String.format(Locale.US, "%.1fs", elapsed / 1000.0);
    }
}
