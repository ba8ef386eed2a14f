/*
 * Maps each found location, in order, to a suggestion that wraps a CityModel built from it.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the locations found for a search query into search-view suggestions.
 */
public class SuggestionMapper implements Function<List<LocationModel>, List<CitySearchSuggestion>> {

    @Override
    public List<CitySearchSuggestion> apply(List<LocationModel> locations) {
        List<CitySearchSuggestion> suggestions = new ArrayList<>();
        // A null list gives an empty suggestion list instead of null.
        if (locations != null) {
            for (LocationModel location : locations) {
                suggestions.add(new CitySearchSuggestion(new CityModel(location)));
            }
        }
        return suggestions;
    }
}
