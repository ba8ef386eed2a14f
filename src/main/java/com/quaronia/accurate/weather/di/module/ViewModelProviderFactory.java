/*
 * Dagger Factory that produces the ViewModelProvider.Factory. Each get() draws a fresh
 * ViewModelSubcomponent.Builder from its provider and passes it to
 * AppModule.provideViewModelFactory, which turns it into the factory. Nothing is stored between
 * calls, so two get() calls reach the module method twice, each time with a new builder.
 */
package com.quaronia.accurate.weather.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.di.component.ViewModelSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  /**
   * Kept as a Provider so that no builder is obtained until get() runs, and each call gets its
   * own.
   */
  private final Provider<ViewModelSubcomponent.Builder> viewModelSubcomponentProvider;

  public ViewModelProviderFactory(AppModule module,
      Provider<ViewModelSubcomponent.Builder> viewModelSubcomponentProvider) {
    this.module = module;
    this.viewModelSubcomponentProvider = viewModelSubcomponentProvider;
  }

  public static ViewModelProviderFactory create(AppModule module,
      Provider<ViewModelSubcomponent.Builder> viewModelSubcomponentProvider) {
    return new ViewModelProviderFactory(module, viewModelSubcomponentProvider);
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      Provider<ViewModelSubcomponent.Builder> viewModelSubcomponentProvider) {
    // Resolves the provider here, then hands the concrete builder to provideViewModelFactory.
    return provideViewModelFactory(instance, viewModelSubcomponentProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AppModule instance,
      ViewModelSubcomponent.Builder viewModelSubcomponent) {
    // If provideViewModelFactory returns null, checkNotNull throws NullPointerException with the
    // message from StringDecoder.decode.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModelSubcomponent), StringDecoder.decode("", ""));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideViewModelFactory(module, viewModelSubcomponentProvider);
  }
}
