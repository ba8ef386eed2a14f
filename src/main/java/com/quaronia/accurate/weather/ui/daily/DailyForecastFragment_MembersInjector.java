/*
 * Supplies DailyForecastFragment's viewModelFactory field for Dagger. injectMembers reads one
 * factory from the provider, and the static injectViewModelFactory writes it straight into the
 * package-private field that onActivityCreated later uses.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyForecastFragment_MembersInjector implements MembersInjector<DailyForecastFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DailyForecastFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DailyForecastFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DailyForecastFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DailyForecastFragment instance) {
    // The provider is read once per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DailyForecastFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
