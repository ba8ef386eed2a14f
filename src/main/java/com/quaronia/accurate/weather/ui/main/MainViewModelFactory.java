package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import g4.c_2;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final c_2<AppSettings> appSettingsProvider;

  private final c_2<RemoteConfigRepository> firebaseRepositoryProvider;

  private final c_2<WeatherDataCache> globalDataSourceProvider;

  private final c_2<WeatherRepository> repositoryProvider;

  private final c_2<CityRepository> locationRepositoryProvider;

  public MainViewModelFactory(
      c_2<AppSettings> appSettingsProvider,
      c_2<RemoteConfigRepository> firebaseRepositoryProvider,
      c_2<WeatherDataCache> globalDataSourceProvider,
      c_2<WeatherRepository> repositoryProvider,
      c_2<CityRepository> locationRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MainViewModelFactory create(
      c_2<AppSettings> appSettingsProvider,
      c_2<RemoteConfigRepository> firebaseRepositoryProvider,
      c_2<WeatherDataCache> globalDataSourceProvider,
      c_2<WeatherRepository> repositoryProvider,
      c_2<CityRepository> locationRepositoryProvider) {
    return new MainViewModelFactory(
        appSettingsProvider,
        firebaseRepositoryProvider,
        globalDataSourceProvider,
        repositoryProvider,
        locationRepositoryProvider);
  }

  public static MainViewModel newInstance(AppSettings appSettings,
      RemoteConfigRepository firebaseRepository, WeatherDataCache globalDataSource,
      WeatherRepository repository, CityRepository locationRepository) {
    return new MainViewModel(
        appSettings, firebaseRepository, globalDataSource, repository, locationRepository);
  }

  public static MainViewModel provideInstance(c_2<AppSettings> appSettingsProvider,
      c_2<RemoteConfigRepository> firebaseRepositoryProvider,
      c_2<WeatherDataCache> globalDataSourceProvider, c_2<WeatherRepository> repositoryProvider,
      c_2<CityRepository> locationRepositoryProvider) {
    return new MainViewModel(
            appSettingsProvider.get(),
            firebaseRepositoryProvider.get(),
            globalDataSourceProvider.get(),
            repositoryProvider.get(),
            locationRepositoryProvider.get());
  }

  @Override
  public MainViewModel get() {
    return provideInstance(
        appSettingsProvider,
        firebaseRepositoryProvider,
        globalDataSourceProvider,
        repositoryProvider,
        locationRepositoryProvider);
  }
}
