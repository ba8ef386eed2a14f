/*
 * Dagger members injector for HourlyForecastActivity. It holds a provider for the fragment
 * DispatchingAndroidInjector, and injectMembers writes the provided value into the activity's
 * package-private fragmentInjector field. Until that happens, supportFragmentInjector returns
 * null.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HourlyForecastActivityMembersInjector implements MembersInjector<HourlyForecastActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public HourlyForecastActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<HourlyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HourlyForecastActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HourlyForecastActivity instance) {
    // The provider is asked again on every injection. Whether that yields a new injector depends
    // on how the provider is scoped.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(HourlyForecastActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The field is written directly, which works because the field is package-private and this
    // class is in the same package.
    instance.fragmentInjector = fragmentInjector;
  }
}
