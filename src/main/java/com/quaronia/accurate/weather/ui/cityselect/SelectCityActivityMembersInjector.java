/*
 * Dagger members injector that sets SelectCityActivity's fragmentInjector field from a provider.
 * injectMembers gets a fresh value from the provider on each call and assigns it through the
 * static injectFragmentInjector.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectCityActivityMembersInjector implements MembersInjector<SelectCityActivity> {
  /**
   * Asked for a value on each injectMembers call, not once in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public SelectCityActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new SelectCityActivityMembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    injectFragmentInjector(instance, injectorProvider.get());
  }

  public static void injectFragmentInjector(SelectCityActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Writes the field directly, so fragmentInjector must remain package-visible and not private.
    instance.fragmentInjector = fragmentInjector;
  }
}
