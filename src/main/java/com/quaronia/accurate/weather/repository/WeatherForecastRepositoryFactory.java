package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;

import com.wm.weather.accuapi.AccuWeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces WeatherRepository instances from providers of WeatherDao and
 * AccuWeatherApi. Each get() resolves both providers and calls the WeatherRepository constructor,
 * so every call yields a new object. The static create, newInstance and provideInstance helpers
 * offer the same construction to generated code, with or without providers.
 */
public final class WeatherForecastRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<AccuWeatherApi> acWeatherApiServiceProvider;

  public WeatherForecastRepositoryFactory(
      Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> acWeatherApiServiceProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.acWeatherApiServiceProvider = acWeatherApiServiceProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideInstance(weatherDaoProvider, acWeatherApiServiceProvider);
  }

  public static WeatherForecastRepositoryFactory create(
      Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> acWeatherApiServiceProvider) {
    return new WeatherForecastRepositoryFactory(weatherDaoProvider, acWeatherApiServiceProvider);
  }

  public static WeatherRepository newInstance(
      WeatherDao weatherDao, AccuWeatherApi api) {
    // Takes the dependencies directly, without touching the providers.
    return new WeatherRepository(weatherDao, api);
  }

  public static WeatherRepository provideInstance(
      Provider<WeatherDao> weatherDaoProvider,
      Provider<AccuWeatherApi> acWeatherApiServiceProvider) {
    // The dao provider is resolved before the API provider, matching the constructor's parameter
    // order.
    return new WeatherRepository(weatherDaoProvider.get(), acWeatherApiServiceProvider.get());
  }
}
