/*
 * Dagger Factory that supplies FirebaseRemoteConfig from AppModule.provideRemoteConfig. get() goes
 * through the static proxy to the static provide method, calling the module method again on each
 * call without storing a result.
 */
package com.quaronia.accurate.weather.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quaronia.accurate.weather.StringDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  public static RemoteConfigFactory create(AppModule module) {
    return new RemoteConfigFactory(module);
  }

  /**
   * Static form that takes the module directly, for callers that have no factory instance; it does
   * the same as provideRemoteConfig.
   */
  public static FirebaseRemoteConfig proxyProvideRemoteConfig(AppModule instance) {
    return provideRemoteConfig(instance);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    // A null from the module method ends in a NullPointerException from checkNotNull, with the
    // message from StringDecoder.decode; otherwise the instance is returned as is.
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), StringDecoder.decode("", ""));
  }

  @Override
  public FirebaseRemoteConfig get() {
    return proxyProvideRemoteConfig(module);
  }
}
