/*
 * Builds DailyDetailViewModel instances for Dagger. The factory keeps providers for AppSettings
 * and WeatherRepository, and on every get() it reads one value from each and calls the view
 * model's package-private constructor.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyDetailViewModel_Factory implements Factory<DailyDetailViewModel> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public DailyDetailViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.settingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyDetailViewModel get() {
    // get() delegates to provideInstance so both routes build the view model the same way.
    return provideInstance(settingsProvider, repositoryProvider);
  }

  public static DailyDetailViewModel_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    return new DailyDetailViewModel_Factory(appSettingsProvider, repositoryProvider);
  }

  /**
   * newInstance skips the providers, for callers that already hold both dependencies.
   */
  public static DailyDetailViewModel newInstance(AppSettings appSettings, WeatherRepository repository) {
    return new DailyDetailViewModel(appSettings, repository);
  }

  /**
   * Reads each provider once per call, so what is shared between view models depends on how those
   * providers are scoped.
   */
  public static DailyDetailViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    return new DailyDetailViewModel(appSettingsProvider.get(), repositoryProvider.get());
  }
}
