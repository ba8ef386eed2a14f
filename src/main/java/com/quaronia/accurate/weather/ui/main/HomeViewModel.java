/*
 * Holds the home screen's city state. Add and remove requests go to the city repository, city
 * lists and keys come from the shared weather data cache, and the selected location key and VIP
 * type are read and written through AppSettings. On construction, it asks the remote config
 * repository to fetch and subscribes to the repository's city stream, copying each non-null
 * emission into the cache. That subscription sits in a CompositeDisposable that is disposed in
 * onCleared.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.location.CityModel;

import com.quaronia.accurate.weather.rx.util.RxTransformers;
import com.quaronia.accurate.weather.rx.util.SchedulerTransformers;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

import java.util.List;

import com.quaronia.accurate.weather.setting.VipType;

public class HomeViewModel extends ViewModel {

    private AppSettings appSettings;
    private WeatherDataCache globalDataSource;
    private CityRepository locationRepository;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    HomeViewModel(AppSettings appSettings, WeatherDataCache globalDataSource, CityRepository locationRepository, RemoteConfigRepository firebaseRepository) {
        this.appSettings = appSettings;
        this.globalDataSource = globalDataSource;
        this.locationRepository = locationRepository;
        firebaseRepository.fetchConfig();

        // filterNulls keeps null lists from reaching setCities; applySchedulers applies the
        // project's shared scheduler setup to the stream.
        disposables.add(locationRepository.getAllCities()
                .compose(SchedulerTransformers.applySchedulers())
                .compose(RxTransformers.filterNulls())
                .subscribe(globalDataSource::setCities));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends the city subscription, so a cleared ViewModel no longer writes into the
        // shared cache.
        disposables.dispose();
    }

    public void addCity(CityModel location) {
        // Asynchronous: the change reaches getCities and getLocationKeys only through the cache,
        // not through a return value here.
        locationRepository.addCityAsync(location);
    }

    public void removeCity(CityModel location) {
        locationRepository.removeCityAsync(location);
    }

    public LiveData<List<CityModel>> getCities() {
        return globalDataSource.getCities();
    }

    public LiveData<List<String>> getLocationKeys() {
        return globalDataSource.getCityKeys();
    }

    LiveData<String> getSelectedLocationKey() {
        return appSettings.getLocationKeyLive();
    }

    public LiveData<Integer> getVipType() {
        return appSettings.getVipTypeLive();
    }

    void selectLocationKey(String key) {
        // Stored in AppSettings, the same source getSelectedLocationKey reads from.
        appSettings.setLocationKey(key);
    }

    void setVipType(@VipType int vipType) {
        appSettings.setVipType(vipType);
    }
}
