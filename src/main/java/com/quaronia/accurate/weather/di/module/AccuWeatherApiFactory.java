/*
 * Supplies AccuWeatherApi instances on demand by asking the client provider for an OkHttpClient
 * and passing it to AppModule.provideAccuWeatherApi. The instance get(), the static create and the
 * two static provide methods form one chain. The last step throws NullPointerException if the
 * module returns null.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringDecoder;
import com.wm.weather.accuapi.AccuWeatherApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AccuWeatherApiFactory implements Factory<AccuWeatherApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AccuWeatherApiFactory(AppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccuWeatherApi get() {
    return provideAccuWeatherApi(module, clientProvider);
  }

  public static AccuWeatherApiFactory create(AppModule module,
                                             Provider<OkHttpClient> clientProvider) {
    return new AccuWeatherApiFactory(module, clientProvider);
  }

  public static AccuWeatherApi provideAccuWeatherApi(AppModule instance,
                                                     Provider<OkHttpClient> clientProvider) {
    // The client provider is queried on every call, so whatever scoping that provider applies
    // decides whether one client is shared or a new one is used.
    return provideAccuWeatherApiInstance(instance, clientProvider.get());
  }

  public static AccuWeatherApi provideAccuWeatherApiInstance(AppModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideAccuWeatherApi(client), StringDecoder.decode("", ""));
  }
}
