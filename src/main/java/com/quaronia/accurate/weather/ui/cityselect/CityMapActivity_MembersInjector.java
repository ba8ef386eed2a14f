/*
 * Fills the two injectable fields of a CityMapActivity from providers. injectMembers takes one
 * value from each provider and hands it to a static setter that writes the field directly. Because
 * the setters are static, a ready value can be injected without building this injector, and create
 * is a plain wrapper around the constructor.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CityMapActivity_MembersInjector implements MembersInjector<CityMapActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CityMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityMapActivity_MembersInjector(
        dispatchingInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CityMapActivity instance) {
    // Each injectMembers call asks both providers again, so whether activities share one object or
    // get a new one depends on how those providers are scoped.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatchingInjector(
      CityMapActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.fragmentInjector = dispatchingInjector;
  }

  public static void injectViewModelFactory(
      CityMapActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
