// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.List;

/** Room type converters for the daily forecast table: the list of days is stored as JSON text. */
public class ForecastConverters {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<DailyForecastBean> toDailyForecastBeans(String json) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<List<DailyForecastBean>>() {
        }.getType());
    }

    @TypeConverter
    public static String fromDailyForecastBeans(List<DailyForecastBean> beans) {
        return beans == null ? null : GSON.toJson(beans);
    }
}
