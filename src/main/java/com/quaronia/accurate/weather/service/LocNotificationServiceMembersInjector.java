/*
 * Dagger members injector that fills the settings and repository fields of LocNotificationService
 * by writing them directly, so those fields must stay non-private and visible from this package.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocNotificationServiceMembersInjector
        implements MembersInjector<LocNotificationService> {
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<WeatherRepository> repositoryProvider;

    public LocNotificationServiceMembersInjector(
            Provider<AppSettings> appSettingsProvider, Provider<WeatherRepository> repositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only captures the two providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<LocNotificationService> create(
            Provider<AppSettings> appSettingsProvider, Provider<WeatherRepository> repositoryProvider) {
        return new LocNotificationServiceMembersInjector(appSettingsProvider, repositoryProvider);
    }

    public static void injectAppSettings(LocNotificationService instance, AppSettings appSettings) {
        instance.settings = appSettings;
    }

    public static void injectRepository(LocNotificationService instance, WeatherRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(LocNotificationService instance) {
        injectAppSettings(instance, appSettingsProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }
}
