/*
 * Hands the radar screen the current location from the injected WeatherDataCache as LiveData,
 * returning the cache's own LiveData on each call and keeping no other state.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class RadarViewModel extends ViewModel {

    private WeatherDataCache dataSource;

    @Inject
    RadarViewModel(WeatherDataCache globalDataSource) {
        this.dataSource = globalDataSource;
    }

    LiveData<LocationModel> getLocationLiveData() {
        return dataSource.getCurrentLocation();
    }
}
