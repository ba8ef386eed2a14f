// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi;

import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.List;

/** Writes a list of forecast days as the JSON text the daily forecast table stores (see {@link ForecastConverters}). */
public class DailyForecastListConverter {

    public static String listToString(List<DailyForecastBean> beans) {
        return ForecastConverters.fromDailyForecastBeans(beans);
    }
}
