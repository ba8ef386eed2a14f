/*
 * Supplies the client made by AppModule.provideAccuClient, which takes a base OkHttpClient and a
 * RequestLogInterceptor from their providers and returns a new builder from the base client with
 * the interceptor added. Control runs from get() to provideOkHttpClient, which resolves both
 * providers. From there it goes to provideOkHttpClientInstance, which null-checks the built
 * client.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.api.RequestLogInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestLogInterceptor> interceptorProvider;

  public OkHttpClientFactory(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<RequestLogInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, clientProvider, interceptorProvider);
  }

  public static OkHttpClientFactory create(AppModule module,
                                           Provider<OkHttpClient> clientProvider,
      Provider<RequestLogInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(module, clientProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
                                                 Provider<OkHttpClient> clientProvider,
                                                 Provider<RequestLogInterceptor> interceptorProvider) {
    // Both providers are resolved on each get(), the client first and then the interceptor. The
    // derived client reuses the base client's connection pool, so whichever client this provider
    // returns decides what is shared.
    return provideOkHttpClientInstance(instance, clientProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClientInstance(AppModule instance, OkHttpClient client,
      RequestLogInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideAccuClient(client, interceptor), StringDecoder.decode("", ""));
  }
}
