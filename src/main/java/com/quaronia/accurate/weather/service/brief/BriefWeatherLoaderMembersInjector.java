/*
 * Copies a WeatherRepository and AppSettings from their providers into the package-visible fields
 * of a BriefWeatherLoader. A value is requested from each provider on every injectMembers call.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BriefWeatherLoaderMembersInjector implements MembersInjector<BriefWeatherLoader> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public BriefWeatherLoaderMembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BriefWeatherLoader> create(
      Provider<AppSettings> appSettingsProvider, Provider<WeatherRepository> repositoryProvider) {
    return new BriefWeatherLoaderMembersInjector(appSettingsProvider, repositoryProvider);
  }

  /**
   * Sets appSettings first and then repository, each from a fresh provider get().
   */
  @Override
  public void injectMembers(BriefWeatherLoader instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * These static setters write the fields directly, which is why the fields in BriefWeatherLoader
   * are package-private rather than private.
   */
  public static void injectAppSettings(BriefWeatherLoader instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepository(BriefWeatherLoader instance, WeatherRepository repository) {
    instance.repository = repository;
  }
}
