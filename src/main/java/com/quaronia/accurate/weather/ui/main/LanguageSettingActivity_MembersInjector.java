/*
 * Fills in the injected members of a LanguageSettingActivity. The Provider given at construction
 * is read on each injectMembers call, and the resulting DispatchingAndroidInjector is written
 * straight into the activity's dispatchingAndroidInjector field.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

public final class LanguageSettingActivity_MembersInjector implements MembersInjector<LanguageSettingActivity> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public LanguageSettingActivity_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the instance typed as
     * MembersInjector.
     */
    public static MembersInjector<LanguageSettingActivity> create(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new LanguageSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(LanguageSettingActivity instance) {
        // A fresh get() runs on every injection, so the Provider decides whether instances are
        // shared or new.
        injectDispatchingInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingInjector(LanguageSettingActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
