// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi.tropical;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of the tropical storm data: the storm list, and per storm (key year + basinId + govId)
 * its position history and its forecast.
 */
public class TropicalCache {

    private static final TropicalCache INSTANCE = new TropicalCache();

    /** True while the storm list is being fetched. */
    public volatile boolean loading;
    public volatile List<BasicStormModel> storms;
    public final Map<String, HurricaneInfoBean> hurricaneInfos = new ConcurrentHashMap<>();
    public final Map<String, HurricaneInfoBean> hurricaneForecasts = new ConcurrentHashMap<>();

    private TropicalCache() {
    }

    public static TropicalCache getInstance() {
        return INSTANCE;
    }

    public boolean hasStorms() {
        List<BasicStormModel> list = storms;
        return list != null && !list.isEmpty();
    }

    public HurricaneInfoBean getHurricaneInfo(String year, String basinId, String govId) {
        return hurricaneInfos.get(year + basinId + govId);
    }

    public HurricaneInfoBean getHurricaneForecast(String year, String basinId, String govId) {
        return hurricaneForecasts.get(year + basinId + govId);
    }
}
