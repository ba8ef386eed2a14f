/*
 * Holds app-wide weather and location state in one process-wide instance, each piece kept in a
 * MutableLiveData that a getter exposes for observation. Most setters compare the new value with
 * the stored one and skip the update on a match, so observers are not woken by repeats. Setters
 * using postValue may be called from any thread and deliver later on the main thread. Setters
 * using setValue must run on the main thread and notify at once. The two per-key maps are changed
 * in place and then set again on their LiveData to trigger notification.
 */
package com.quaronia.accurate.weather.global;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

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

  private MutableLiveData<Resource<CurrentConditionModel>> currentConditions = new MutableLiveData<>();
  private MutableLiveData<Resource<List<HourlyForecastModel>>> hourlyForecasts = new MutableLiveData<>();
  private MutableLiveData<Resource<DailyForecastModel>> dailyForecasts = new MutableLiveData<>();
  private MutableLiveData<LocationModel> currentLocation = new MutableLiveData<>();
  private MutableLiveData<LocationModel> selectedLocation = new MutableLiveData<>();
  private MutableLiveData<List<CityModel>> cities = new MutableLiveData<>();
  private MutableLiveData<HashMap<String, CurrentConditionModel>> currentConditionsByKey = new MutableLiveData<>();
  private MutableLiveData<HashMap<String, LocationModel>> locationsByKey = new MutableLiveData<>();
  private MutableLiveData<Integer> color = new MutableLiveData<>();
  private final MutableLiveData<Resource<List<HurricaneInfoBean>>> hurricanes = new MutableLiveData<>();
  private final MutableLiveData<Resource<EarthquakeModel>> earthquakes = new MutableLiveData<>();

  /**
   * Initialization-on-demand holder: class initialization creates the instance exactly once, on
   * the first getInstance call, and the JVM serializes concurrent first calls.
   */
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

  /**
   * Unboxes the stored Integer for the comparison, so a never-set (null) value always leads to
   * setValue; setting 5 twice notifies observers only once.
   */
  public void setColor(int color) {
    final Integer value = this.color.getValue();
    if (value == null || value != color) {
      this.color.setValue(color);
    }
  }

  // ----------------------- Cities ---------------------------
  public LiveData<List<String>> getCityKeys() {
    // Each call builds a new derived LiveData that rebuilds the key list, in city order, whenever
    // cities changes, and it maps only while it has an active observer; setCities rejects null, so
    // the lambda gets a list whenever cities was filled through setCities.
    return Transformations.map(cities, cityModels -> {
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

    // A null list is dropped, so this method never clears the cities; setValue is skipped when
    // ObjectUtils.equal reports a match with the stored list.
    if (!ObjectUtils.equal(cities, this.cities.getValue())) {
      this.cities.setValue(cities);
    }
  }

  // -----------------------Current Conditions ----------------------------
  public LiveData<Resource<CurrentConditionModel>> getCurrentConditions() {
    return currentConditions;
  }

  public void setCurrentConditions(Resource<CurrentConditionModel> currentCondition) {
    // postValue may be called off the main thread; if several posts land before the main thread
    // runs, observers see only the last one.
    this.currentConditions.postValue(currentCondition);
  }

  public void putCurrentCondition(String locationKey, CurrentConditionModel currentCondition) {
    if (currentCondition == null) {
      return;
    }

    // Reuses the map the LiveData already holds and creates one on first use; the same instance is
    // changed and passed back to setValue, so anyone holding a reference sees the entry before the
    // notification arrives.
    HashMap<String, CurrentConditionModel> currentConditionHashMap = this.currentConditionsByKey.getValue();
    if (currentConditionHashMap == null) {
      currentConditionHashMap = new HashMap<>();
    }

    final CurrentConditionModel old = currentConditionHashMap.get(locationKey);

    // Stores the entry only when there is none for the key, when getTempC moved by more than 0.01,
    // or when WeatherIconHelper gives a different icon code; 21.500 to 21.505 with the same icon
    // is ignored, while 21.5 to 21.6 is stored and notifies.
    if (old == null
            || (Math.abs(old.getTempC() - currentCondition.getTempC()) > 0.01f)
            || WeatherIconHelper
                .iconCode(old.getIconId(), old.isDayTime()) != WeatherIconHelper
                .iconCode(currentCondition.getIconId(), currentCondition.isDayTime())) {
      currentConditionHashMap.put(locationKey, currentCondition);
      currentConditionsByKey.setValue(currentConditionHashMap);
    }
  }

  /**
   * Returns the mutable LiveData itself, so callers can set a map directly without the change
   * checks in putCurrentCondition.
   */
  public MutableLiveData<HashMap<String, CurrentConditionModel>> getCurrentConditionsByKey() {
    return currentConditionsByKey;
  }

  public LiveData<LocationModel> getSelectedLocation() {
    return selectedLocation;
  }

  public void setSelectedLocation(LocationModel selectedLocation) {
    if (selectedLocation == null) {
      return;
    }

    final LocationModel old = this.selectedLocation.getValue();
    // A new selection is taken only when none exists or its key or language differs; changes to
    // other fields under the same key and language are ignored, and observers keep the earlier
    // object.
    if (old == null
            || !ObjectUtils.equal(old.getKey(), selectedLocation.getKey())
            || !(ObjectUtils.equal(old.getLanguage(), selectedLocation.getLanguage()))) {
      this.selectedLocation.setValue(selectedLocation);
    }
  }

  public LiveData<Resource<DailyForecastModel>> getDailyForecasts() {
    return dailyForecasts;
  }

  public void setDailyForecasts(Resource<DailyForecastModel> dailyForecasts) {
    this.dailyForecasts.postValue(dailyForecasts);
  }

  public LiveData<Resource<EarthquakeModel>> getEarthquakes() {
    return earthquakes;
  }

  public void setEarthquakes(Resource<EarthquakeModel> earthquake) {
    // Uses setValue with no equality check, so it must run on the main thread and notifies on
    // every call, even for an identical value.
    this.earthquakes.setValue(earthquake);
  }

  public LiveData<Resource<List<HurricaneInfoBean>>> getHurricanes() {
    return hurricanes;
  }

  public void setHurricanes(Resource<List<HurricaneInfoBean>> hurricane) {
    // Same main-thread, always-notify behavior as setEarthquakes.
    this.hurricanes.setValue(hurricane);
  }

  public LiveData<Resource<List<HourlyForecastModel>>> getHourlyForecasts() {
    return hourlyForecasts;
  }

  public void setHourlyForecasts(Resource<List<HourlyForecastModel>> hourlyForecasts) {
    this.hourlyForecasts.postValue(hourlyForecasts);
  }

  public LiveData<LocationModel> getCurrentLocation() {
    return currentLocation;
  }

  public void setCurrentLocation(LocationModel currentLocation) {
    // No null or equality check, so a null location is posted too and every call notifies.
    this.currentLocation.postValue(currentLocation);
  }

  public void putLocation(String key, LocationModel location) {
    if (location == null) {
      return;
    }

    HashMap<String, LocationModel> locationsByKey = this.locationsByKey.getValue();

    if (locationsByKey == null) {
      locationsByKey = new HashMap<>();
    }

    final LocationModel old = locationsByKey.get(key);

    // Same key-and-language rule as setSelectedLocation, applied to each map key; the map is
    // changed in place and set again to notify.
    if (old == null
            || !ObjectUtils.equal(old.getKey(), location.getKey())
            || !(ObjectUtils.equal(old.getLanguage(), location.getLanguage()))) {
      locationsByKey.put(key, location);
      this.locationsByKey.setValue(locationsByKey);
    }
  }

  public MutableLiveData<HashMap<String, LocationModel>> getLocationsByKey() {
    return locationsByKey;
  }
}
