// Part of the local weather stand-in server (see WeatherStandInServer): not a library class. Tropical storms computed
// per ocean basin and season: storm n of a season forms at a time and place (over the basin's warm ocean) drawn from a
// stable hash of (year, basin, n), tracks west then recurves poleward, strengthens and decays over its lifetime.

package com.wm.weather.standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import static com.wm.weather.standin.StandInWeather.o;
import static com.wm.weather.standin.StandInWeather.unit;

final class StandInStorms {

    /** id, season start (day of year), season length (days), storms per season, genesis lat/lon box, strong-storm name. */
    private static final Object[][] BASINS = {
            {"AL", 152, 183, 14, 10.0, 20.0, -60.0, -30.0, "Hurricane"},
            {"EP", 135, 200, 16, 10.0, 16.0, -115.0, -95.0, "Hurricane"},
            {"NP", 1, 365, 26, 8.0, 18.0, 130.0, 160.0, "Typhoon"},
            {"NI", 100, 250, 5, 10.0, 18.0, 85.0, 92.0, "Cyclone"},
            {"SI", 305, 180, 10, -18.0, -10.0, 55.0, 95.0, "Cyclone"},
            {"SP", 335, 150, 8, -18.0, -10.0, 160.0, 180.0, "Cyclone"},
    };

    private static final String[] NAMES = {"Alma", "Bruno", "Celia", "Dario", "Elena", "Fabio", "Greta", "Hugo", "Iris",
            "Jonas", "Kara", "Lior", "Mara", "Nico", "Olga", "Pavel", "Rosa", "Sami", "Tara", "Umar", "Vera", "Wim"};

    private StandInStorms() {
    }

    private static Object[] basin(String id) {
        for (Object[] b : BASINS) {
            if (((String) b[0]).equalsIgnoreCase(id)) {
                return b;
            }
        }
        return null;
    }

    private static long genesis(Object[] b, int year, int n) {
        long seasonStart = LocalDate.ofYearDay(year, (Integer) b[1]).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        double spacingDays = (Integer) b[2] / (double) (Integer) b[3];
        return seasonStart + Math.round((n - 1 + unit(year, b[0], n, "g")) * spacingDays * 86400);
    }

    private static long lifetime(Object[] b, int year, int n) {
        return Math.round((4 + 8 * unit(year, b[0], n, "life")) * 86400);
    }

    /** The storms active at an instant (list of BasicStormModel). */
    static List<JsonObject> active(long nowSec) {
        List<JsonObject> list = new ArrayList<>();
        int thisYear = java.time.Instant.ofEpochSecond(nowSec).atZone(ZoneOffset.UTC).getYear();
        for (Object[] b : BASINS) {
            for (int year = thisYear - 1; year <= thisYear; year++) {
                for (int n = 1; n <= (Integer) b[3]; n++) {
                    long g = genesis(b, year, n);
                    if (g <= nowSec && nowSec < g + lifetime(b, year, n)) {
                        String name = NAMES[(n - 1 + (int) (unit(year, b[0], "names") * NAMES.length)) % NAMES.length];
                        list.add(o("year", year, "basinId", b[0], "govId", n, "name", name, "isActive", true));
                    }
                }
            }
        }
        return list;
    }

    /** Track points (list of StormDetailModel) of a storm: the past ones every 6 h (forecast false) or the coming ones
     *  every 12 h (forecast true); null for an unknown storm. */
    static List<JsonObject> track(String year, String basinId, String govId, boolean forecast, long nowSec) {
        List<JsonObject> list = new ArrayList<>();
        Object[] b = basin(basinId);
        int y, n;
        try {
            y = Integer.parseInt(year.trim());
            n = Integer.parseInt(govId.trim());
        } catch (RuntimeException e) {
            return null;
        }
        if (b == null || n < 1 || n > (Integer) b[3]) {
            return null;
        }
        long g = genesis(b, y, n), life = lifetime(b, y, n);
        boolean south = (Double) b[4] < 0;
        double lat = (Double) b[4] + ((Double) b[5] - (Double) b[4]) * unit(y, b[0], n, "lat");
        double lon = (Double) b[6] + ((Double) b[7] - (Double) b[6]) * unit(y, b[0], n, "lon");
        double peakKt = 35 + 110 * Math.pow(unit(y, b[0], n, "peak"), 1.5);
        for (long t = g; t <= g + life; t += 6 * 3600) {
            double f = (t - g) / (double) life;
            double heading = south ? 250 - 100 * f * f : 290 + 100 * f * f, kmh = 15 + 15 * f;
            double kt = Math.max(25, peakKt * Math.pow(Math.sin(Math.PI * f), 0.7));
            boolean past = t <= nowSec;
            if (past != forecast && (!forecast || (t - g) % (12 * 3600) == 0)) {
                list.add(point(b, t, lat, lon, kt, heading, kmh));
            }
            double[] next = StandInCities.offset(lat, lon, (heading + 360) % 360, kmh * 6);
            lat = next[0];
            lon = next[1];
        }
        return list;
    }

    private static JsonObject point(Object[] b, long t, double lat, double lon, double kt, double heading, double kmh) {
        String status = kt < 34 ? "Tropical Depression" : kt < 64 ? "Tropical Storm" : (String) b[8];
        int cat = kt < 64 ? 0 : kt < 83 ? 1 : kt < 96 ? 2 : kt < 113 ? 3 : kt < 137 ? 4 : 5;
        return o("validEpochDateTime", t, "status", status, "localizedStatus", cat > 0 ? status + " - Category " + cat : status,
                "position", o("latitude", StandInWeather.round(lat, 2), "longitude", StandInWeather.round(lon, 2)),
                "sustainedWind", wholeSpeed(kt * 1.852), "maxWindGust", StandInWeather.speed(kt * 1.852 * 1.25),
                "minimumPressure", StandInWeather.pressure(1010 - 0.9 * Math.max(0, kt - 20)),
                "movement", StandInWeather.wind(kmh, heading, null));
    }

    /** A storm's sustained wind, in whole km/h and mi/h as storm reports give it. */
    private static JsonObject wholeSpeed(double kmh) {
        return o("metric", o("value", Math.round(kmh), "unit", "km/h", "unitType", 7),
                "imperial", o("value", Math.round(kmh / 1.609344), "unit", "mi/h", "unitType", 9));
    }
}
