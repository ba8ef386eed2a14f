/*
 * Dagger members injector that fills the fragment-dispatching injector field of a
 * LaunchUnitSettingActivity. The provider is kept at construction and queried on each
 * injectMembers call, and the result goes to the static setter that writes the field.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LaunchUnitSettingMembersInjector implements MembersInjector<LaunchUnitSettingActivity> {
    /**
     * Source of the value written into the activity; it is resolved only when injection runs, not
     * when this injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public LaunchUnitSettingMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.injectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<LaunchUnitSettingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new LaunchUnitSettingMembersInjector(dispatchingAndroidInjectorProvider);
    }

    /**
     * Assigns the field directly, so the field must be visible to this package.
     */
    public static void injectDispatchingAndroidInjector(
            LaunchUnitSettingActivity instance,
            DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(LaunchUnitSettingActivity instance) {
        injectDispatchingAndroidInjector(instance, injectorProvider.get());
    }
}
