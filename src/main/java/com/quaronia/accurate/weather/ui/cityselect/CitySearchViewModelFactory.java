/*
 * Builds CitySearchViewModel objects for the injection graph. get reads every provider again and
 * calls the constructor through provideInstance, so each call returns a new view model.
 * newInstance takes values that are already resolved instead of providers, and create wraps the
 * constructor. The four dependencies are passed in the constructor's order: settings, weather
 * repository, city repository, then the shared data cache.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchViewModelFactory implements Factory<CitySearchViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<CityRepository> locationRepositoryProvider;

  private final Provider<WeatherDataCache> globalDataSourceProvider;

  public CitySearchViewModelFactory(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<CityRepository> locationRepositoryProvider,
      Provider<WeatherDataCache> globalDataSourceProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
  }

  @Override
  public CitySearchViewModel get() {
    // Delegates to the static method, so code that holds the providers but no factory instance
    // builds the same object.
    return provideInstance(
        appSettingsProvider,
        repositoryProvider,
        locationRepositoryProvider,
        globalDataSourceProvider);
  }

  public static CitySearchViewModel provideInstance(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<CityRepository> locationRepositoryProvider,
      Provider<WeatherDataCache> globalDataSourceProvider) {
    // The order here must follow the constructor's parameters; every type is different, so a
    // mix-up fails to compile.
    return new CitySearchViewModel(
        appSettingsProvider.get(),
        repositoryProvider.get(),
        locationRepositoryProvider.get(),
        globalDataSourceProvider.get());
  }

  public static CitySearchViewModel newInstance(
      AppSettings appSettings,
      WeatherRepository repository,
      CityRepository locationRepository,
      WeatherDataCache globalDataSource) {
    // Skips the providers completely, for callers that already hold every dependency.
    return new CitySearchViewModel(appSettings, repository, locationRepository, globalDataSource);
  }

  public static CitySearchViewModelFactory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<CityRepository> locationRepositoryProvider,
      Provider<WeatherDataCache> globalDataSourceProvider) {
    return new CitySearchViewModelFactory(
        appSettingsProvider,
        repositoryProvider,
        locationRepositoryProvider,
        globalDataSourceProvider);
  }
}
