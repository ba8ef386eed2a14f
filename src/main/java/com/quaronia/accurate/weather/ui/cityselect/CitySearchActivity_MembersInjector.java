/*
 * Sets the fragment dispatching injector on a CitySearchActivity. injectMembers asks the provider
 * once per call and passes the value to a static setter that assigns the fragmentInjector field
 * directly, so other code can inject a ready value without creating this class; create only wraps
 * the constructor.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CitySearchActivity_MembersInjector implements MembersInjector<CitySearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

  public CitySearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  public static MembersInjector<CitySearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
    return new CitySearchActivity_MembersInjector(dispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(CitySearchActivity instance) {
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  public static void injectDispatchingInjector(
      CitySearchActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    // This direct assignment only compiles while the activity field is not private.
    instance.fragmentInjector = dispatchingInjector;
  }
}
