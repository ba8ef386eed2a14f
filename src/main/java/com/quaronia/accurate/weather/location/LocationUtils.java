/*
 * Static helpers for location permission checks and coordinate sanity checks.
 */
package com.quaronia.accurate.weather.location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.quaronia.accurate.weather.StringDecoder;

public class LocationUtils {
    public static boolean hasLocationPermission(Context context) {
        // True if either of the two permissions is granted.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(context, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowPermissionRationale(Activity activity) {
        // True if the rationale should be shown for either of the two permissions.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, StringDecoder.decode("", "")) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, StringDecoder.decode("", ""));
    }

    /**
     * Rejects latitudes outside [-90, 90], longitudes outside [-180, 180], the exact point 0,0 and
     * the Double.MIN_VALUE and MAX_VALUE values. Double.MIN_VALUE is the smallest positive double,
     * not the most negative one. For example, (0, 12.5) passes, while (0, 0) and (91, 0) fail. NaN
     * passes, since every comparison with NaN is false.
     */
    public static boolean isValidCoordinate(double latitude, double longitude) {
        if (latitude > 90 || latitude < -90 || longitude > 180 || longitude < -180) {
            return false;
        }
        return !(latitude == 0 && longitude == 0) && latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE && latitude != Double.MAX_VALUE && longitude != Double.MAX_VALUE;
    }
}
