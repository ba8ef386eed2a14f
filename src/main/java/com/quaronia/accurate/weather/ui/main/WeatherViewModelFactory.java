/*
 * Dagger Factory that builds a new HomeViewModel from four Providers: app settings, the weather
 * data cache, the city repository and the remote config repository. create() and the constructor
 * only store the Providers. get() resolves each one through provideInstance, and newInstance is
 * the variant for callers that already hold the four instances.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

public final class WeatherViewModelFactory implements Factory<HomeViewModel> {

    private final javax.inject.Provider<AppSettings> appSettingsProvider;
    private final javax.inject.Provider<WeatherDataCache> globalDataSourceProvider;
    private final javax.inject.Provider<CityRepository> locationRepositoryProvider;
    private final javax.inject.Provider<RemoteConfigRepository> firebaseRepositoryProvider;

    public WeatherViewModelFactory(javax.inject.Provider<AppSettings> appSettingsProvider, javax.inject.Provider<WeatherDataCache> globalDataSourceProvider, javax.inject.Provider<CityRepository> locationRepositoryProvider, javax.inject.Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    }

    public static WeatherViewModelFactory create(javax.inject.Provider<AppSettings> appSettingsProvider, javax.inject.Provider<WeatherDataCache> globalDataSourceProvider, javax.inject.Provider<CityRepository> locationRepositoryProvider, javax.inject.Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
        return new WeatherViewModelFactory(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
    }


    /**
     * Passes the four already-resolved dependencies straight to the HomeViewModel constructor, in
     * the same order.
     */
    public static HomeViewModel newInstance(AppSettings appSettings, WeatherDataCache globalDataSource, CityRepository locationRepository, RemoteConfigRepository firebaseRepository) {
        return new HomeViewModel(appSettings, globalDataSource, locationRepository, firebaseRepository);
    }

    /**
     * Calls get() once on each Provider, in argument order, then constructs the view model.
     */
    public static HomeViewModel provideInstance(javax.inject.Provider<AppSettings> appSettingsProvider, javax.inject.Provider<WeatherDataCache> globalDataSourceProvider, javax.inject.Provider<CityRepository> locationRepositoryProvider, javax.inject.Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
        return new HomeViewModel(appSettingsProvider.get(), globalDataSourceProvider.get(), locationRepositoryProvider.get(), firebaseRepositoryProvider.get());
    }

    @Override
    public HomeViewModel get() {
        return provideInstance(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
    }
}
