/*
 * Dagger Factory that supplies the WeatherDb by passing the App to AppModule.provideDatabase. The
 * App comes from a Provider resolved inside get(), so the application binding must exist in the
 * graph by the time the database is first requested. Each call asks the module again; this class
 * holds no database instance.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.db.WeatherDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherDbFactory implements Factory<WeatherDb> {
  private final AppModule module;

  /**
   * Resolved once per get() call, in proxyProvideWeatherDb, not when this factory is constructed.
   */
  private final Provider<App> appProvider;

  public WeatherDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static WeatherDbFactory create(AppModule module, Provider<App> appProvider) {
    return new WeatherDbFactory(module, appProvider);
  }

  public static WeatherDb proxyProvideWeatherDb(AppModule instance, Provider<App> appProvider) {
    return provideWeatherDb(instance, appProvider.get());
  }

  public static WeatherDb provideWeatherDb(AppModule instance, App app) {
    // A null database from the module causes a NullPointerException from checkNotNull, with the
    // message from StringDecoder.decode.
    return Preconditions.checkNotNull(instance.provideDatabase(app), StringDecoder.decode("", ""));
  }

  @Override
  public WeatherDb get() {
    return proxyProvideWeatherDb(module, appProvider);
  }
}
