/*
 * Dagger members injector for HomeFragment that sets its single injectable field,
 * viewModelFactory. The stored Provider is asked for a value in injectMembers, which passes it to
 * the static setter. HomeFragment passes this factory to ViewModelProviders in onActivityCreated
 * to build its HomeViewModel.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly, so viewModelFactory must stay at least
    // package-accessible.
    instance.viewModelFactory = viewModelFactory;
  }
}
