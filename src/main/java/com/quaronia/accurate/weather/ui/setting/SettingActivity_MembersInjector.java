/*
 * Dagger MembersInjector that fills SettingActivity's androidInjector field with a
 * DispatchingAndroidInjector for Fragments. injectMembers resolves the Provider on every call and
 * passes the result to the static setter, which assigns the field directly, so that field must
 * stay visible within this package.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

    public SettingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new SettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance. It assigns the value as given,
     * with no null check.
     */
    public static void injectDispatchingInjector(
            SettingActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }
}
