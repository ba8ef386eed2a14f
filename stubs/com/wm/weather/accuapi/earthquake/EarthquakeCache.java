// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi.earthquake;

/** In-memory cache of the last earthquake list fetched, shared by the app's screens. */
public class EarthquakeCache {

    private static final EarthquakeCache INSTANCE = new EarthquakeCache();

    /** True while a fetch is running. */
    public volatile boolean loading;
    public volatile EarthquakeModel earthquake;

    private EarthquakeCache() {
    }

    public static EarthquakeCache getInstance() {
        return INSTANCE;
    }

    public boolean hasEarthquake() {
        EarthquakeModel model = earthquake;
        return model != null && model.getFeatures() != null && !model.getFeatures().isEmpty();
    }
}
