/*
 * Builds MainViewModel instances from five Providers, one for each constructor argument, by
 * implementing Dagger's Factory interface. get() calls every provider again each time, so each
 * call creates a new view model with whatever instances the providers return at that moment.
 * newInstance covers callers that already hold the dependencies. The argument order must match
 * MainViewModel's constructor, and because that constructor is package-private this class has to
 * stay in the same package.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RemoteConfigRepository> firebaseRepositoryProvider;

  private final Provider<WeatherDataCache> globalDataSourceProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<CityRepository> locationRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public MainViewModelFactory(
      Provider<AppSettings> appSettingsProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider,
      Provider<WeatherDataCache> globalDataSourceProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<CityRepository> locationRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Static entry point that just forwards to the constructor, with the same argument order.
   */
  public static MainViewModelFactory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider,
      Provider<WeatherDataCache> globalDataSourceProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<CityRepository> locationRepositoryProvider) {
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

  /**
   * Resolves the providers in constructor order. If a provider's get throws, no view model is
   * created.
   */
  public static MainViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider,
      Provider<WeatherDataCache> globalDataSourceProvider, Provider<WeatherRepository> repositoryProvider,
      Provider<CityRepository> locationRepositoryProvider) {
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
