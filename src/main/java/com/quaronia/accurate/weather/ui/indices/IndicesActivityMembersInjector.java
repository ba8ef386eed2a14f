/*
 * Fills IndicesActivity's injected field from a Dagger Provider. The constructor or the create
 * factory stores the provider. injectMembers asks it for a DispatchingAndroidInjector on each call
 * and writes the result through the static helper, which can also be called directly with an
 * instance already in hand.
 */
package com.quaronia.accurate.weather.ui.indices;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class IndicesActivityMembersInjector implements dagger.MembersInjector<IndicesActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public IndicesActivityMembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static dagger.MembersInjector<IndicesActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new IndicesActivityMembersInjector(dispatchingAndroidInjectorProvider);
  }

  public static void injectDispatchingAndroidInjector(IndicesActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Writes the package-private field directly, so this class must stay in the same package as
    // IndicesActivity.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @Override
  public void injectMembers(IndicesActivity instance) {
    // Provider.get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
