/*
 * Fills the two injectable fields of a CheckPrecipitationWork: injectMembers asks each provider
 * for one value and hands it to a static setter that writes the package-private field directly.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds only the providers; no value is fetched until injectMembers runs, so building the injector
 * costs nothing.
 */
public final class CheckPrecipitationWorkInjector implements MembersInjector<CheckPrecipitationWork> {
    private final Provider<WeatherRepository> repositoryProvider;
    private final Provider<AppSettings> appSettingsProvider;

    public CheckPrecipitationWorkInjector(Provider<WeatherRepository> repositoryProvider,
                                          Provider<AppSettings> appSettingsProvider){

        this.repositoryProvider = repositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static MembersInjector<CheckPrecipitationWork> create(Provider<WeatherRepository> repositoryProvider,
                                                                 Provider<AppSettings> appSettingsProvider) {
        return new CheckPrecipitationWorkInjector(repositoryProvider,
                appSettingsProvider);
    }

    @Override
    public void injectMembers(CheckPrecipitationWork instance) {
        // The repository is set before the settings, and each call asks the providers again, so
        // the provider decides whether instances are shared between workers.
        injectRepository(instance, repositoryProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
    }

    /**
     * Static so the field can be set without building an injector; it writes whatever it is given,
     * null included.
     */
    public static void injectRepository(CheckPrecipitationWork instance, WeatherRepository repository) {
        instance.repository = repository;
    }

    public static void injectAppSettings(CheckPrecipitationWork instance, AppSettings appSettings) {
        instance.settings = appSettings;
    }
}
