/*
 * Fills the four injectable fields of RemoteUpdateWork from matching providers. injectMembers
 * fetches one value from each provider in a fixed order and passes it to a static setter that
 * writes the worker's package-private field directly; create is a factory returning a new injector
 * over the same providers.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RemoteUpdateWorkInjector implements MembersInjector<RemoteUpdateWork> {

    /**
     * locationRepositoryProvider supplies the CityRepository kept in the worker's
     * locationRepository field, despite the differing names.
     */
    private final Provider<WeatherRepository> weatherRepositoryProvider;
    private final Provider<CityRepository> locationRepositoryProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<RemoteUpdateManager> remoteUpdateManagerProvider;

    /**
     * Only stores the providers; no dependency is created until injectMembers runs.
     */
    public RemoteUpdateWorkInjector(Provider<WeatherRepository> weatherRepositoryProvider,
                                    Provider<CityRepository> locationRepositoryProvider,
                                    Provider<AppSettings> appSettingsProvider,
                                    Provider<RemoteUpdateManager> remoteUpdateManagerProvider){
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
    }

    /**
     * Builds a fresh injector on each call; nothing is cached between calls.
     */
    public static MembersInjector<RemoteUpdateWork> create(Provider<WeatherRepository> weatherRepositoryProvider,
                                                          Provider<CityRepository> locationRepositoryProvider,
                                                          Provider<AppSettings> appSettingsProvider,
                                                          Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
        return new RemoteUpdateWorkInjector(weatherRepositoryProvider,
                locationRepositoryProvider,
                appSettingsProvider,
                remoteUpdateManagerProvider);
    }


    @Override
    public void injectMembers(RemoteUpdateWork instance) {
        // Order is weather repository, city repository, settings, manager; if one provider throws,
        // the fields after it stay unset, and RemoteUpdateWork needs all four before its doWork
        // logic starts loading.
        injectWeatherRepository(instance, weatherRepositoryProvider.get());
        injectLocationRepository(instance, locationRepositoryProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
        injectRemoteUpdateManager(instance, remoteUpdateManagerProvider.get());
    }

    /**
     * Static so a single field can be set without building an injector; it writes the given value
     * as is, null included.
     */
    public static void injectWeatherRepository(RemoteUpdateWork instance, WeatherRepository weatherRepository) {
        instance.weatherRepository = weatherRepository;
    }

    public static void injectLocationRepository(RemoteUpdateWork instance, CityRepository locationRepository) {
        instance.locationRepository = locationRepository;
    }

    public static void injectAppSettings(RemoteUpdateWork instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    /**
     * Assigns whichever manager it is given, which need not be the instance returned by
     * RemoteUpdateManager.getInstance.
     */
    public static void injectRemoteUpdateManager(RemoteUpdateWork instance, RemoteUpdateManager remoteUpdateManager) {
        instance.remoteUpdateManager = remoteUpdateManager;
    }
}
