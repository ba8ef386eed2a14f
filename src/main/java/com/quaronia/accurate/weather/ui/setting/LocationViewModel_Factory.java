/*
 * Dagger Factory that builds LocationViewModel from six Providers. get hands all of them to
 * provideInstance, which calls each Provider's get once, in the constructor's parameter order, and
 * passes the results in, so every call returns a new ViewModel. create only wraps the Providers
 * without resolving them. createInstance takes already-resolved dependencies, for callers that
 * build the ViewModel without Providers.
 */
package com.quaronia.accurate.weather.ui.setting;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
    /**
     * Providers are stored unresolved, so no dependency is looked up until get is called.
     */
    private final Provider<App> appProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<WeatherDataCache> globalDataSourceProvider;
    private final Provider<WeatherRepository> repositoryProvider;
    private final Provider<CityRepository> locationRepositoryProvider;
    private final Provider<RemoteUpdateManager> remoteUpdateManagerProvider;

    public LocationViewModel_Factory(
            Provider<App> appProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<WeatherDataCache> globalDataSourceProvider,
            Provider<WeatherRepository> repositoryProvider,
            Provider<CityRepository> locationRepositoryProvider,
            Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
        this.appProvider = appProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
    }

    /**
     * No instance is cached in this class; every call resolves the six Providers again and
     * constructs a new LocationViewModel.
     */
    @Override
    public LocationViewModel get() {
        return provideInstance(
                appProvider,
                appSettingsProvider,
                globalDataSourceProvider,
                repositoryProvider,
                locationRepositoryProvider,
                remoteUpdateManagerProvider);
    }

    /**
     * Static entry point equivalent to the constructor; it keeps the same argument order (app,
     * settings, cache, weather repository, city repository, update manager).
     */
    public static LocationViewModel_Factory create(
            Provider<App> appProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<WeatherDataCache> globalDataSourceProvider,
            Provider<WeatherRepository> repositoryProvider,
            Provider<CityRepository> locationRepositoryProvider,
            Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
        return new LocationViewModel_Factory(
                appProvider,
                appSettingsProvider,
                globalDataSourceProvider,
                repositoryProvider,
                locationRepositoryProvider,
                remoteUpdateManagerProvider);
    }

    /**
     * The order of the get calls has to match LocationViewModel's constructor parameters, because
     * several of them would also accept a swapped value. If the constructor changes, this call and
     * createInstance must change with it.
     */
    public static LocationViewModel provideInstance(
            Provider<App> appProvider,
            Provider<AppSettings> appSettingsProvider,
            Provider<WeatherDataCache> globalDataSourceProvider,
            Provider<WeatherRepository> repositoryProvider,
            Provider<CityRepository> locationRepositoryProvider,
            Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
        return new LocationViewModel(
                appProvider.get(),
                appSettingsProvider.get(),
                globalDataSourceProvider.get(),
                repositoryProvider.get(),
                locationRepositoryProvider.get(),
                remoteUpdateManagerProvider.get());
    }

    /**
     * Skips Providers entirely and forwards the given instances unchanged.
     */
    public static LocationViewModel createInstance(
            App app,
            AppSettings appSettings,
            WeatherDataCache globalDataSource,
            WeatherRepository repository,
            CityRepository locationRepository,
            RemoteUpdateManager remoteUpdateManager) {
        return new LocationViewModel(
                app, appSettings, globalDataSource, repository, locationRepository, remoteUpdateManager);
    }
}
