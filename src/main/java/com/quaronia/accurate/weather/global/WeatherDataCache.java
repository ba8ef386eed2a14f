package com.quaronia.accurate.weather.global;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.t0_2;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.earthquake.EarthquakeModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherDataCache {

  private d0_2<Resource<CurrentConditionModel>> currentConditions = new d0_2<>();
  private d0_2<Resource<List<HourlyForecastModel>>> hourlyForecasts = new d0_2<>();
  private d0_2<Resource<DailyForecastModel>> dailyForecasts = new d0_2<>();
  private d0_2<LocationModel> currentLocation = new d0_2<>();
  private d0_2<LocationModel> selectedLocation = new d0_2<>();
  private d0_2<List<CityModel>> cities = new d0_2<>();
  private d0_2<HashMap<String, CurrentConditionModel>> currentConditionsByKey = new d0_2<>();
  private d0_2<HashMap<String, LocationModel>> locationsByKey = new d0_2<>();
  private d0_2<Integer> color = new d0_2<>();
  private final d0_2<Resource<List<HurricaneInfoBean>>> hurricanes = new d0_2<>();
  private final d0_2<Resource<EarthquakeModel>> earthquakes = new d0_2<>();

  private static class SingletonHolder {
    private static final WeatherDataCache instance = new WeatherDataCache();
  }

  public static final WeatherDataCache getInstance() {
    return SingletonHolder.instance;
  }

  private WeatherDataCache() {
  }

  // ----------------------------UI--------------------------------
  public LiveData<Integer> getColor() {
    return color;
  }

  public void setColor(int color) {
    final Integer value = this.color.f();
    if (value == null || value != color) {
      this.color.r(color);
    }
  }

  // ----------------------- Cities ---------------------------
  public LiveData<List<String>> getCityKeys() {
    return t0_2.c(cities, cityModels -> {
      List<String> keys = new ArrayList<>();
      for (CityModel city : cityModels) {
        keys.add(city.getKey());
      }
      return keys;
    });
  }

  public LiveData<List<CityModel>> getCities() {
    return cities;
  }

  public void setCities(List<CityModel> cities) {
    if (cities == null) {
      return;
    }

    if (!ObjectUtils.equal(cities, this.cities.f())) {
      this.cities.r(cities);
    }
  }

  // -----------------------Current Conditions ----------------------------
  public LiveData<Resource<CurrentConditionModel>> getCurrentConditions() {
    return currentConditions;
  }

  public void setCurrentConditions(Resource<CurrentConditionModel> currentCondition) {
    this.currentConditions.o(currentCondition);
  }

  public void putCurrentCondition(String locationKey, CurrentConditionModel currentCondition) {
    if (currentCondition == null) {
      return;
    }

    HashMap<String, CurrentConditionModel> currentConditionHashMap = this.currentConditionsByKey.f();
    if (currentConditionHashMap == null) {
      currentConditionHashMap = new HashMap<>();
    }

    final CurrentConditionModel old = currentConditionHashMap.get(locationKey);

    if (old == null
            || (Math.abs(old.getTempC() - currentCondition.getTempC()) > 0.01f)
            || WeatherIconHelper
                .iconCode(old.getIconId(), old.isDayTime()) != WeatherIconHelper
                .iconCode(currentCondition.getIconId(), currentCondition.isDayTime())) {
      currentConditionHashMap.put(locationKey, currentCondition);
      currentConditionsByKey.r(currentConditionHashMap);
    }
  }

  public d0_2<HashMap<String, CurrentConditionModel>> getCurrentConditionsByKey() {
    return currentConditionsByKey;
  }

  public LiveData<LocationModel> getSelectedLocation() {
    return selectedLocation;
  }

  public void setSelectedLocation(LocationModel selectedLocation) {
    if (selectedLocation == null) {
      return;
    }

    final LocationModel old = this.selectedLocation.f();
    if (old == null
            || !ObjectUtils.equal(old.getKey(), selectedLocation.getKey())
            || !(ObjectUtils.equal(old.getLanguage(), selectedLocation.getLanguage()))) {
      this.selectedLocation.r(selectedLocation);
    }
  }

  public LiveData<Resource<DailyForecastModel>> getDailyForecasts() {
    return dailyForecasts;
  }

  public void setDailyForecasts(Resource<DailyForecastModel> dailyForecasts) {
    this.dailyForecasts.o(dailyForecasts);
  }

  public LiveData<Resource<EarthquakeModel>> getEarthquakes() {
    return earthquakes;
  }

  public void setEarthquakes(Resource<EarthquakeModel> earthquake) {
    this.earthquakes.r(earthquake);
  }

  public LiveData<Resource<List<HurricaneInfoBean>>> getHurricanes() {
    return hurricanes;
  }

  public void setHurricanes(Resource<List<HurricaneInfoBean>> hurricane) {
    this.hurricanes.r(hurricane);
  }

  public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecasts() {
    return hourlyForecasts;
  }

  public void setHourlyForecasts(Resource<List<HourlyForecastModel>> hourlyForecasts) {
    this.hourlyForecasts.o(hourlyForecasts);
  }

  public LiveData<LocationModel> getCurrentLocation() {
    return currentLocation;
  }

  public void setCurrentLocation(LocationModel currentLocation) {
    this.currentLocation.o(currentLocation);
  }

  public void putLocation(String key, LocationModel location) {
    if (location == null) {
      return;
    }

    HashMap<String, LocationModel> locationsByKey = this.locationsByKey.f();

    if (locationsByKey == null) {
      locationsByKey = new HashMap<>();
    }

    final LocationModel old = locationsByKey.get(key);

    if (old == null
            || !ObjectUtils.equal(old.getKey(), location.getKey())
            || !(ObjectUtils.equal(old.getLanguage(), location.getLanguage()))) {
      locationsByKey.put(key, location);
      this.locationsByKey.r(locationsByKey);
    }
  }

  public d0_2<HashMap<String, LocationModel>> getLocationsByKey() {
    return locationsByKey;
  }
}
