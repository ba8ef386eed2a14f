/*
 * View model for the hourly screen that reuses BaseViewModel's loading. loadForecast passes a
 * location key to loadData with both flags false, and the result arrives through the inherited
 * forecast LiveData as a Resource of hourly models. Its protected override of getForecastLive
 * keeps the base behaviour and lets the fragment in the same package call it.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseViewModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import javax.inject.Inject;

import java.util.List;

public class HourlyViewModel extends BaseViewModel {

  @Inject
  HourlyViewModel(AppSettings appSettings, WeatherRepository weatherRepository) {
    super(appSettings, weatherRepository);
  }

  @NonNull
  @Override
  protected LiveData<Resource<List<HourlyForecastModel>>> getForecastLive() {
    return super.getForecastLive();
  }

  public void loadForecast(String locationKey) {
    loadData(locationKey, false, false);
  }
}
