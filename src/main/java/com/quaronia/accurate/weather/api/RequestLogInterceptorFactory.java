/*
 * Dagger factory for RequestLogInterceptor. Both get and provideInstance build a new interceptor
 * on every call, pulling the repository from the provider at that moment; newInstance takes a
 * repository directly, and create wraps a provider in a factory. Nothing here caches the result,
 * so any single-instance behavior comes from outside this class.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestLogInterceptorFactory implements Factory<RequestLogInterceptor> {
  private final Provider<RemoteConfigRepository> firebaseRepositoryProvider;

  public RequestLogInterceptorFactory(Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public RequestLogInterceptor get() {
    return provideInstance(firebaseRepositoryProvider);
  }

  public static RequestLogInterceptorFactory create(
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    return new RequestLogInterceptorFactory(firebaseRepositoryProvider);
  }

  public static RequestLogInterceptor newInstance(RemoteConfigRepository firebaseRepository) {
    return new RequestLogInterceptor(firebaseRepository);
  }

  public static RequestLogInterceptor provideInstance(
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    // The provider is asked on each call, so successive interceptors may hold different
    // repositories if the provider returns new ones.
    return new RequestLogInterceptor(firebaseRepositoryProvider.get());
  }
}
