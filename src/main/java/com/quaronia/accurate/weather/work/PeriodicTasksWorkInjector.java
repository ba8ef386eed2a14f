/*
 * Injects a weather repository and app settings into PeriodicTasksWork: each injectMembers call
 * requests fresh values from the two providers and writes them into the worker's package-private
 * fields.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PeriodicTasksWorkInjector implements MembersInjector<PeriodicTasksWork> {
    private final Provider<WeatherRepository> repositoryProvider;
    private final Provider<AppSettings> appSettingsProvider;

    /**
     * No provider is called here; creation of the dependencies waits until injectMembers.
     */
    public PeriodicTasksWorkInjector(Provider<WeatherRepository> repositoryProvider,
                                     Provider<AppSettings> appSettingsProvider){

        this.repositoryProvider = repositoryProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static MembersInjector<PeriodicTasksWork> create(Provider<WeatherRepository> repositoryProvider,
                                                            Provider<AppSettings> appSettingsProvider) {
        return new PeriodicTasksWorkInjector(repositoryProvider,
                appSettingsProvider);
    }

    @Override
    public void injectMembers(PeriodicTasksWork instance) {
        // Each call fetches from the providers anew, so a provider that is not scoped gives every
        // worker its own instances.
        injectRepository(instance, repositoryProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
    }

    public static void injectRepository(PeriodicTasksWork instance, WeatherRepository repository) {
        instance.repository = repository;
    }

    /**
     * Writes the settings field directly, so the worker's field must stay visible within this
     * package.
     */
    public static void injectAppSettings(PeriodicTasksWork instance, AppSettings appSettings) {
        instance.settings = appSettings;
    }
}
