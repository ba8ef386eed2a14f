/*
 * Dagger Factory that supplies the WeatherDataCache from AppModule.provideGlobalState. It keeps
 * only the module, so each get() calls that module method again, and any single shared instance
 * depends on what provideGlobalState itself returns.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.global.WeatherDataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalFactory implements Factory<WeatherDataCache> {
  private final AppModule module;

  public GlobalFactory(AppModule module) {
    this.module = module;
  }

  public static GlobalFactory create(AppModule module) {
    return new GlobalFactory(module);
  }

  /**
   * Static form that takes the module directly, for callers that have no factory instance; it does
   * the same as provideGlobal.
   */
  public static WeatherDataCache proxyProvideGlobal(AppModule instance) {
    return provideGlobal(instance);
  }

  public static WeatherDataCache provideGlobal(AppModule instance) {
    // checkNotNull throws NullPointerException, with the text from StringDecoder.decode as its
    // message, if the module method returns null. Otherwise it passes the value through unchanged.
    return Preconditions.checkNotNull(instance.provideGlobalState(), StringDecoder.decode("", ""));
  }

  @Override
  public WeatherDataCache get() {
    return proxyProvideGlobal(module);
  }
}
