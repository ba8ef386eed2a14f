package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import inject.ValueProvider;

import members.FieldInjector;

public final class CitySearchActivity_MembersInjector implements FieldInjector<CitySearchActivity> {
  private final ValueProvider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  public CitySearchActivity_MembersInjector(
      ValueProvider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  public static FieldInjector<CitySearchActivity> create(
      ValueProvider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    return new CitySearchActivity_MembersInjector(dispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(CitySearchActivity instance) {
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  public static void injectDispatchingInjector(
      CitySearchActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.dispatchingAndroidInjector = dispatchingInjector;
  }
}
