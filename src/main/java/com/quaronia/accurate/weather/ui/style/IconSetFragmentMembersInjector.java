/*
 * Dagger members injector for IconSetFragment. On each injectMembers call it takes a
 * ViewModelProvider.Factory from the provider and writes it into the fragment's package-visible
 * field. The static injectViewModelFactory performs the same assignment with a factory obtained
 * elsewhere.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IconSetFragmentMembersInjector implements MembersInjector<IconSetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public IconSetFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<IconSetFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new IconSetFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(IconSetFragment instance) {
    // Calls get() once per injection; whether repeated calls return one factory depends on how the
    // provider is bound.
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(IconSetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
