package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import inject.ValueProvider;

import members.FieldInjector;

public final class CityMapActivity_MembersInjector implements FieldInjector<CityMapActivity> {
  private final ValueProvider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  private final ValueProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityMapActivity_MembersInjector(
      ValueProvider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      ValueProvider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static FieldInjector<CityMapActivity> create(
      ValueProvider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
      ValueProvider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityMapActivity_MembersInjector(
        dispatchingInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CityMapActivity instance) {
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatchingInjector(
      CityMapActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.dispatchingAndroidInjector = dispatchingInjector;
  }

  public static void injectViewModelFactory(
      CityMapActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
