/*
 * Supplies the plain OkHttpClient by calling AppModule.provideBaseClient, which takes no inputs,
 * so the factory holds no providers.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class BaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public BaseOkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseClient(module);
  }

  public static BaseOkHttpClientFactory create(AppModule module) {
    return new BaseOkHttpClientFactory(module);
  }

  public static OkHttpClient provideBaseClient(AppModule instance) {
    return provideBaseClientInstance(instance);
  }

  public static OkHttpClient provideBaseClientInstance(AppModule instance) {
    // Each call builds a new client, and checkNotNull throws only if the module returns null.
    return Preconditions.checkNotNull(instance.provideBaseClient(), StringDecoder.decode("", ""));
  }
}
