package com.quaronia.accurate.weather.ui.radar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.wm.weather.accuapi.location.LocationModel;

import g4.a_2;

public class RadarViewModel extends ViewModel {

    private WeatherDataCache dataSource;

    @a_2
    RadarViewModel(WeatherDataCache globalDataSource) {
        this.dataSource = globalDataSource;
    }

    LiveData<LocationModel> getLocationLiveData() {
        return dataSource.getCurrentLocation();
    }
}
