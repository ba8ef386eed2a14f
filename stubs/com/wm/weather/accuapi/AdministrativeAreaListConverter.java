// Stands in for the weather model/API library (com.wm.weather.accuapi), which cannot be had:
// written from the app's callers.

package com.wm.weather.accuapi;

import com.wm.weather.accuapi.location.AdministrativeAreaBean;

import java.util.List;

/** Writes a list of administrative areas as the JSON text the location table stores (see {@link AccuTypeConverters}). */
public class AdministrativeAreaListConverter {

    public static String listToString(List<AdministrativeAreaBean> areas) {
        return AccuTypeConverters.administrativeAreasToString(areas);
    }
}
