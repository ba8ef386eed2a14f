/*
 * Supplies LocationPushWork with a weather repository and app settings, pulling one value from
 * each provider when injectMembers runs and assigning it through static setters that write the
 * fields directly.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocationPushWorkInjector implements MembersInjector<LocationPushWork> {
    private final Provider<WeatherRepository> repositoryProvider;
    private final Provider<AppSettings> appSettingsProvider;

    /**
     * Only stores the providers; values are requested later, once per injectMembers call.
     */
    public LocationPushWorkInjector(Provider<WeatherRepository> repositoryProvider,
                                    Provider<AppSettings> appSettingsProvider){

        this.repositoryProvider = repositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static MembersInjector<LocationPushWork> create(Provider<WeatherRepository> repositoryProvider,
                                                           Provider<AppSettings> appSettingsProvider) {
        return new LocationPushWorkInjector(repositoryProvider,
                appSettingsProvider);
    }

    @Override
    public void injectMembers(LocationPushWork instance) {
        // Assignment order is repository first, then settings; if a provider throws, the settings
        // field stays unset.
        injectRepository(instance, repositoryProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
    }

    /**
     * Usable without an injector instance; it assigns the given repository as is, including null.
     */
    public static void injectRepository(LocationPushWork instance, WeatherRepository repository) {
        instance.repository = repository;
    }

    public static void injectAppSettings(LocationPushWork instance, AppSettings appSettings) {
        instance.settings = appSettings;
    }
}
