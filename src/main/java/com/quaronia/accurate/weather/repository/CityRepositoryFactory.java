/*
 * Dagger factory that builds a CityRepository from providers of WeatherDao and AccuWeatherApi.
 * Each get() asks both providers for fresh values and constructs a new repository. Any single
 * shared instance has to come from how the component wraps this factory, not from the factory
 * itself.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;

import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityRepositoryFactory implements Factory<CityRepository> {
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<AccuWeatherApi> accWeatherServiceProvider;

  public CityRepositoryFactory(
      Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> accWeatherServiceProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.accWeatherServiceProvider = accWeatherServiceProvider;
  }

  @Override
  public CityRepository get() {
    return provideInstance(weatherDaoProvider, accWeatherServiceProvider);
  }

  public static CityRepositoryFactory create(
      Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> accWeatherServiceProvider) {
    return new CityRepositoryFactory(weatherDaoProvider, accWeatherServiceProvider);
  }

  /**
   * Builds from dependencies that are already resolved, skipping the providers entirely.
   */
  public static CityRepository newInstance(WeatherDao weatherDao, AccuWeatherApi accWeatherService) {
    return new CityRepository(weatherDao, accWeatherService);
  }

  public static CityRepository provideInstance(
      Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> accWeatherServiceProvider) {
    // Providers are queried in constructor order, dao first, then API.
    return new CityRepository(weatherDaoProvider.get(), accWeatherServiceProvider.get());
  }
}
