package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.db.WeatherDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import g4.c_2;

public final class WeatherDbFactory implements Factory<WeatherDb> {
  private final AppModule module;

  private final c_2<App> appProvider;

  public WeatherDbFactory(AppModule module, c_2<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static WeatherDbFactory create(AppModule module, c_2<App> appProvider) {
    return new WeatherDbFactory(module, appProvider);
  }

  public static WeatherDb proxyProvideWeatherDb(AppModule instance, c_2<App> appProvider) {
    return provideWeatherDb(instance, appProvider.get());
  }

  public static WeatherDb provideWeatherDb(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideDatabase(app), StringDecoder.decode("", ""));
  }

  @Override
  public WeatherDb get() {
    return proxyProvideWeatherDb(module, appProvider);
  }
}
