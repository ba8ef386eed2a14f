/*
 * Dagger members injector for NotificationThemeFragment. Each injectMembers call takes a
 * ViewModelProvider.Factory from the provider and assigns it to the fragment's package-visible
 * field. The static injectViewModelFactory lets that assignment run with a factory supplied some
 * other way.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationThemeFragmentMembersInjector implements MembersInjector<NotificationThemeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationThemeFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationThemeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationThemeFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NotificationThemeFragment instance) {
    // Calls get() once per injection; whether the same factory comes back each time depends on the
    // provider's binding.
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationThemeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
