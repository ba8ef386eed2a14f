/*
 * Fills in DailyForecastActivity's dispatchingAndroidInjector field for Dagger. injectMembers
 * takes one value from the provider and hands it to the static injectDispatchingInjector, which
 * writes the field directly. For that to compile, the field must be reachable from this package.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyForecastActivity_MembersInjector implements MembersInjector<DailyForecastActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  public DailyForecastActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DailyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new DailyForecastActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DailyForecastActivity instance) {
    // The provider is read once per injected activity.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  public static void injectDispatchingInjector(DailyForecastActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
