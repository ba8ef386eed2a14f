/*
 * Supplies WeatherDao by resolving WeatherDb from its provider and asking
 * AppModule.provideWeatherDao for db.weatherDao(). Control runs from get() to the static
 * provideWeatherDao, which resolves the database. From there it goes to provideWeatherDaoInstance,
 * which null-checks the DAO.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherDaoFactory implements Factory<WeatherDao> {
  private final AppModule module;

  private final Provider<WeatherDb> weatherDbProvider;

  public WeatherDaoFactory(AppModule module, Provider<WeatherDb> weatherDbProvider) {
    this.module = module;
    this.weatherDbProvider = weatherDbProvider;
  }

  @Override
  public WeatherDao get() {
    return provideWeatherDao(module, weatherDbProvider);
  }

  public static WeatherDaoFactory create(AppModule module, Provider<WeatherDb> weatherDbProvider) {
    return new WeatherDaoFactory(module, weatherDbProvider);
  }

  public static WeatherDao provideWeatherDao(AppModule instance, Provider<WeatherDb> weatherDbProvider) {
    // The database is resolved at every get(), so the DAO comes from whatever WeatherDb instance
    // the provider hands out at that moment.
    return provideWeatherDaoInstance(instance, weatherDbProvider.get());
  }

  public static WeatherDao provideWeatherDaoInstance(AppModule instance, WeatherDb weatherDb) {
    return Preconditions.checkNotNull(instance.provideWeatherDao(weatherDb), StringDecoder.decode("", ""));
  }
}
