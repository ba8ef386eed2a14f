/*
 * Builds DailyForecastViewModel instances for Dagger. The factory keeps providers for AppSettings
 * and WeatherRepository, and on every get() it reads one value from each and calls the view
 * model's package-private constructor.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyForecastViewModel_Factory implements Factory<DailyForecastViewModel> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public DailyForecastViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.settingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DailyForecastViewModel get() {
    // get() delegates to provideInstance so both routes build the view model the same way.
    return provideInstance(settingsProvider, repositoryProvider);
  }

  public static DailyForecastViewModel_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    return new DailyForecastViewModel_Factory(appSettingsProvider, repositoryProvider);
  }

  /**
   * newInstance skips the providers, for callers that already hold both dependencies.
   */
  public static DailyForecastViewModel newInstance(AppSettings appSettings,
      WeatherRepository repository) {
    return new DailyForecastViewModel(appSettings, repository);
  }

  /**
   * Reads each provider once per call, so what is shared between view models depends on how those
   * providers are scoped.
   */
  public static DailyForecastViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    return new DailyForecastViewModel(appSettingsProvider.get(), repositoryProvider.get());
  }
}
