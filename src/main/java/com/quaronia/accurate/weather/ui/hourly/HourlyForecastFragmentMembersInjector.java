/*
 * Dagger members injector for HourlyForecastFragment. injectMembers takes a
 * ViewModelProvider.Factory from its provider and stores it in the fragment's package-private
 * viewModelFactory field. This has to happen before onActivityCreated, where the factory is handed
 * to ViewModelProviders.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HourlyForecastFragmentMembersInjector implements MembersInjector<HourlyForecastFragment> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HourlyForecastFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HourlyForecastFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HourlyForecastFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HourlyForecastFragment instance) {
    // A value is pulled from the provider on every injection, and the field is assigned directly
    // because this class shares the fragment's package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HourlyForecastFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
