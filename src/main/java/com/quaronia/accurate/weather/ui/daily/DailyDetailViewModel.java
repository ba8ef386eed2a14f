/*
 * Serves the detail screen's forecast by reusing BaseViewModel's loading and LiveData:
 * loadForecast passes the location key with both flags set to true, while DailyForecastViewModel
 * passes false for both. getForecastLiveData returns the parent's LiveData unchanged.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseViewModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import javax.inject.Inject;

public class DailyDetailViewModel extends BaseViewModel {
    @Inject
    DailyDetailViewModel(AppSettings appSettings, WeatherRepository repository) {
        super(appSettings, repository);
    }

    @NonNull
    @Override
    protected LiveData<Resource<DailyForecastModel>> getForecastLiveData() {
        return super.getForecastLiveData();
    }

    public void loadForecast(String locationKey) {
        loadData(locationKey, true, true);
    }
}
