/*
 * Injects a fragment-dispatching injector into ThemeStyleActivity. injectMembers takes one
 * DispatchingAndroidInjector<Fragment> from the held provider and passes it to the static setter,
 * which writes it into the activity's androidInjector field.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThemeStyleActivity_MembersInjector implements MembersInjector<ThemeStyleActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public ThemeStyleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ThemeStyleActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new ThemeStyleActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ThemeStyleActivity instance) {
    // The provider is asked at injection time, not at construction, so each injected activity gets
    // whatever instance the provider returns at that moment.
    injectFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectFragmentInjector(ThemeStyleActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.androidInjector = fragmentInjector;
  }
}
