package com.quaronia.accurate.weather.ui.cityselect;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import inject.ValueProvider;

public final class CitySearchViewModelFactory implements Factory<CitySearchViewModel> {
  private final ValueProvider<AppSettings> appSettingsProvider;

  private final ValueProvider<WeatherRepository> repositoryProvider;

  private final ValueProvider<CityRepository> locationRepositoryProvider;

  private final ValueProvider<WeatherDataCache> globalDataSourceProvider;

  public CitySearchViewModelFactory(
      ValueProvider<AppSettings> appSettingsProvider,
      ValueProvider<WeatherRepository> repositoryProvider,
      ValueProvider<CityRepository> locationRepositoryProvider,
      ValueProvider<WeatherDataCache> globalDataSourceProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
  }

  @Override
  public CitySearchViewModel get() {
    return provideInstance(
        appSettingsProvider,
        repositoryProvider,
        locationRepositoryProvider,
        globalDataSourceProvider);
  }

  public static CitySearchViewModel provideInstance(
      ValueProvider<AppSettings> appSettingsProvider,
      ValueProvider<WeatherRepository> repositoryProvider,
      ValueProvider<CityRepository> locationRepositoryProvider,
      ValueProvider<WeatherDataCache> globalDataSourceProvider) {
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
    return new CitySearchViewModel(appSettings, repository, locationRepository, globalDataSource);
  }

  public static CitySearchViewModelFactory create(
      ValueProvider<AppSettings> appSettingsProvider,
      ValueProvider<WeatherRepository> repositoryProvider,
      ValueProvider<CityRepository> locationRepositoryProvider,
      ValueProvider<WeatherDataCache> globalDataSourceProvider) {
    return new CitySearchViewModelFactory(
        appSettingsProvider,
        repositoryProvider,
        locationRepositoryProvider,
        globalDataSourceProvider);
  }
}
