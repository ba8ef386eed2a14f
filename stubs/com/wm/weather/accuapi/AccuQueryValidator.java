// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi;

/**
 * Checks a query for the search-by-IP-address endpoint ({@link AccuWeatherApi#searchLocation}) before it is sent:
 * it must be an IPv4 address (four numbers 0-255) or an IPv6 address (hex groups and colons).
 */
public class AccuQueryValidator {

    private AccuQueryValidator() {
    }

    public static boolean isInvalid(String query) {
        return !isValid(query);
    }

    private static boolean isValid(String query) {
        if (query == null) {
            return false;
        }
        String q = query.trim();
        if (q.isEmpty() || q.length() > 45) {
            return false;
        }
        if (q.indexOf(':') >= 0) {
            return isIpv6(q);
        }
        return isIpv4(q);
    }

    private static boolean isIpv4(String q) {
        String[] parts = q.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (!Character.isDigit(part.charAt(i))) {
                    return false;
                }
            }
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    private static boolean isIpv6(String q) {
        int colons = 0;
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (c == ':') {
                colons++;
            } else if (Character.digit(c, 16) < 0 && c != '.') {
                return false;
            }
        }
        return colons >= 2 && colons <= 7;
    }
}
