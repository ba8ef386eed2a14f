/*
 * Fills AlertActivity's fragmentInjector field from a provider. injectMembers takes one value from
 * the provider on each call and passes it to the static injectFragmentInjector, which writes the
 * package-visible field directly.
 */
package com.quaronia.accurate.weather.ui.alert;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertActivityMembersInjector implements MembersInjector<AlertActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AlertActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AlertActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AlertActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AlertActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Can also be called on its own with a ready injector, bypassing the provider.
   */
  public static void injectFragmentInjector(AlertActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
