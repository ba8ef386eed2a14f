/*
 * Dagger members injector that sets the cache and settings fields of NotificationService through
 * direct field writes; NotificationService.onCreate reads these fields right after
 * AndroidInjection.inject.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationServiceMembersInjector
        implements MembersInjector<NotificationService> {
    private final Provider<WeatherDataCache> globalDataSourceProvider;
    private final Provider<AppSettings> appSettingsProvider;

    public NotificationServiceMembersInjector(
            Provider<WeatherDataCache> globalDataSourceProvider, Provider<AppSettings> appSettingsProvider) {
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Only stores the providers; the cache and settings are not resolved until injectMembers runs.
     */
    public static MembersInjector<NotificationService> create(
            Provider<WeatherDataCache> globalDataSourceProvider, Provider<AppSettings> appSettingsProvider) {
        return new NotificationServiceMembersInjector(globalDataSourceProvider, appSettingsProvider);
    }

    public static void injectAppSettings(NotificationService instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectGlobalDataSource(NotificationService instance, WeatherDataCache globalDataSource) {
        instance.dataSource = globalDataSource;
    }

    @Override
    public void injectMembers(NotificationService instance) {
        injectGlobalDataSource(instance, globalDataSourceProvider.get());
        injectAppSettings(instance, appSettingsProvider.get());
    }
}
