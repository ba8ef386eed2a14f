package com.quaronia.accurate.weather.ui.cityselect;

import androidx.lifecycle.ViewModelProvider;

import inject.ValueProvider;

import members.FieldInjector;

public final class CityMapFragment_MembersInjector implements FieldInjector<CityMapFragment> {
  private final ValueProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityMapFragment_MembersInjector(
      ValueProvider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static FieldInjector<CityMapFragment> create(
      ValueProvider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CityMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CityMapFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
