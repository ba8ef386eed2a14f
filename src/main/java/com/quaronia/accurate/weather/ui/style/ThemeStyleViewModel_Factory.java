/*
 * Builds ThemeStyleViewModel for dependency injection. get reads the App and AppSettings providers
 * on every call and constructs a new view model each time. create wraps the providers, and
 * newInstance serves callers that already hold both values.
 */
package com.quaronia.accurate.weather.ui.style;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeStyleViewModel_Factory implements Factory<ThemeStyleViewModel> {
  private final Provider<App> applicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ThemeStyleViewModel_Factory(Provider<App> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ThemeStyleViewModel get() {
    return provideInstance(applicationProvider, appSettingsProvider);
  }

  public static ThemeStyleViewModel_Factory create(Provider<App> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ThemeStyleViewModel_Factory(applicationProvider, appSettingsProvider);
  }

  public static ThemeStyleViewModel newInstance(App application, AppSettings appSettings) {
    return new ThemeStyleViewModel(application, appSettings);
  }

  public static ThemeStyleViewModel provideInstance(Provider<App> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Providers are read in constructor argument order. No instance is cached, so two get calls
    // yield two distinct view models.
    return new ThemeStyleViewModel(applicationProvider.get(), appSettingsProvider.get());
  }
}
