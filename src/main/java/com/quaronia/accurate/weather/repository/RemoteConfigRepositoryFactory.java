/*
 * Dagger factory that builds a RemoteConfigRepository from a provider of FirebaseRemoteConfig.
 * get() pulls a config instance from the provider and constructs a new repository every time. The
 * static helpers let generated component code build one either from a provider or from a config
 * instance it already holds.
 */
package com.quaronia.accurate.weather.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigRepositoryFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideInstance(firebaseRemoteConfigProvider);
  }

  public static RemoteConfigRepositoryFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigRepositoryFactory(firebaseRemoteConfigProvider);
  }

  /**
   * Reaches the package-private constructor, which code outside this package can't call directly.
   */
  public static RemoteConfigRepository newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigRepository(firebaseRemoteConfig);
  }

  public static RemoteConfigRepository provideInstance(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    // A new repository on each call; any sharing depends on the provider and the component.
    return new RemoteConfigRepository(firebaseRemoteConfigProvider.get());
  }
}
