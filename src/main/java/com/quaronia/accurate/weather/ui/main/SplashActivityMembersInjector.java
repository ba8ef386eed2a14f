/*
 * Fills three fields of a SplashActivity by pulling one instance from each Provider every time
 * injectMembers runs. The create factory and the constructor only store the providers, and nothing
 * is resolved until injection. Each static inject method assigns one field directly, so it can
 * also be called alone with a value already obtained. The field names differ from the provider
 * names: the CityRepository goes into locationRepository and the RemoteConfigRepository into
 * dataRepository.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<CityRepository> locationRepositoryProvider;

  private final Provider<RemoteConfigRepository> firebaseRepositoryProvider;

  public SplashActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<CityRepository> locationRepositoryProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<CityRepository> locationRepositoryProvider,
      Provider<RemoteConfigRepository> firebaseRepositoryProvider) {
    return new SplashActivityMembersInjector(dispatchingAndroidInjectorProvider, locationRepositoryProvider, firebaseRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Provider.get is called once per injection, so whether the activity receives a shared or a
    // new instance depends on the Dagger binding's scope.
    injectDispatchingInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
  }

  public static void injectDispatchingInjector(
      SplashActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.fragmentInjector = dispatchingInjector;
  }

  public static void injectLocationRepository(SplashActivity instance,
      CityRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectFirebaseRepository(SplashActivity instance,
      RemoteConfigRepository firebaseRepository) {
    // The RemoteConfigRepository is stored in the field named dataRepository.
    instance.dataRepository = firebaseRepository;
  }
}
