/*
 * Supplies the Context binding by taking the App from its provider and returning what
 * AppModule.provideContext gives back, which is that same App object. The instance get() delegates
 * to static methods, so the value can also be resolved without a factory instance. A null result
 * fails the checkNotNull step with a NullPointerException.
 */
package com.quaronia.accurate.weather.di.module;

import android.content.Context;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public ApplicationContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider);
  }

  public static ApplicationContextFactory create(AppModule module, Provider<App> appProvider) {
    return new ApplicationContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, Provider<App> appProvider) {
    return provideContextInstance(instance, appProvider.get());
  }

  public static Context provideContextInstance(AppModule instance, App application) {
    return Preconditions.checkNotNull(instance.provideContext(application), StringDecoder.decode("", ""));
  }
}
