/*
 * Copies a WeatherRepository and AppSettings from their providers into the package-visible fields
 * of a DailyWeatherService. AndroidInjection.inject in onCreate reaches this through the
 * component.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DailyWeatherServiceMembersInjector implements MembersInjector<DailyWeatherService> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public DailyWeatherServiceMembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DailyWeatherService> create(
      Provider<AppSettings> appSettingsProvider, Provider<WeatherRepository> repositoryProvider) {
    return new DailyWeatherServiceMembersInjector(appSettingsProvider, repositoryProvider);
  }

  /**
   * Sets appSettings first and then repository, each from a fresh provider get() on every call.
   */
  @Override
  public void injectMembers(DailyWeatherService instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * These static setters assign the fields directly, so the fields in DailyWeatherService must
   * stay visible within the package.
   */
  public static void injectAppSettings(DailyWeatherService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepository(DailyWeatherService instance, WeatherRepository repository) {
    instance.repository = repository;
  }
}
