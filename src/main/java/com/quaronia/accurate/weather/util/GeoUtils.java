/*
 * Computes great-circle distances with the haversine formula on a sphere of mean Earth radius. The
 * metre variant scales the kilometre result.
 */
package com.quaronia.accurate.weather.util;

/** Great-circle distances between two points given in degrees. */
public final class GeoUtils {

    private static final double EARTH_RADIUS_KM = 6371.0088;

    private GeoUtils() {
    }

    /** Distance in kilometres. */
    public static float distance(double lat1, double lon1, double lat2, double lon2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dPhi = Math.toRadians(lat2 - lat1);
        double dLambda = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        // c is the central angle in radians. For example, points 1° of latitude apart give c ≈
        // 0.017453, which is about 111.2 km.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return (float) (EARTH_RADIUS_KM * c);
    }

    /** Distance in metres. */
    public static float distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        // The value is already a float before scaling, so metres carry only float precision.
        return distance(lat1, lon1, lat2, lon2) * 1000f;
    }
}
