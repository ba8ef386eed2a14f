/*
 * Puts the Dagger fragment injector into a StormDetailActivity. injectMembers asks the provider
 * for a value on every call and passes it to the static setter, which writes the activity's
 * package-visible androidInjector field. The activity returns that field to its fragments, so
 * injection has to run before any fragment asks for it.
 */
package com.quaronia.accurate.weather.ui.storm;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StormDetailActivityMembersInjector implements MembersInjector<StormDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public StormDetailActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<StormDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new StormDetailActivityMembersInjector(dispatchingAndroidInjectorProvider);
    }

    public static void injectDispatchingAndroidInjector(StormDetailActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(StormDetailActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }
}
