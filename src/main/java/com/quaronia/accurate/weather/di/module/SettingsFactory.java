/*
 * Supplies AppSettings through AppModule.provideSettings, which returns AppSettings.getInstance(),
 * so each get() yields that shared instance. A null result is rejected by checkNotNull with a
 * NullPointerException.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<AppSettings> {
  private final AppModule module;

  public SettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSettings get() {
    return provideSettings(module);
  }

  public static SettingsFactory create(AppModule module) {
    return new SettingsFactory(module);
  }

  public static AppSettings provideSettings(AppModule instance) {
    return provideSettingsInstance(instance);
  }

  /**
   * The module method takes no inputs, so the factory holds only the module.
   */
  public static AppSettings provideSettingsInstance(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSettings(), StringDecoder.decode("", ""));
  }
}
