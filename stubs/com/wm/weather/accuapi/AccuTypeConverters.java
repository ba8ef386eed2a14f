// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;

import java.util.List;

/** Room type converters for the location table: nested lists are stored as JSON text. */
public class AccuTypeConverters {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<AdministrativeAreaBean> stringToAdministrativeAreas(String json) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<List<AdministrativeAreaBean>>() {
        }.getType());
    }

    @TypeConverter
    public static String administrativeAreasToString(List<AdministrativeAreaBean> areas) {
        return areas == null ? null : GSON.toJson(areas);
    }
}
