/*
 * Injects the view model factory into a CityMapFragment: injectMembers takes one value from the
 * provider and the static setter writes it into the package-visible field that onViewCreated later
 * passes to ViewModelProviders.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CityMapFragment_MembersInjector implements MembersInjector<CityMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CityMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CityMapFragment instance) {
    // get runs on every injection, so the provider's scope decides whether fragments share one
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CityMapFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
