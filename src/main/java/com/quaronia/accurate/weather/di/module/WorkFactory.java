/*
 * Dagger Factory that supplies the RemoteUpdateManager from AppModule.provideWorkScheduler. get()
 * goes through the static proxy to provideWork and calls the module again on each call, without
 * storing a result.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkFactory implements Factory<RemoteUpdateManager> {
  private final AppModule module;

  public WorkFactory(AppModule module) {
    this.module = module;
  }

  public static WorkFactory create(AppModule module) {
    return new WorkFactory(module);
  }

  /**
   * Static form that takes the module directly, for callers that have no factory instance; it does
   * the same as provideWork.
   */
  public static RemoteUpdateManager proxyProvideWork(AppModule instance) {
    return provideWork(instance);
  }

  public static RemoteUpdateManager provideWork(AppModule instance) {
    // checkNotNull throws NullPointerException, with the message from StringDecoder.decode, when
    // provideWorkScheduler returns null.
    return Preconditions.checkNotNull(instance.provideWorkScheduler(), StringDecoder.decode("", ""));
  }

  @Override
  public RemoteUpdateManager get() {
    return proxyProvideWork(module);
  }
}
