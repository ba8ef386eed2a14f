/*
 * Dagger MembersInjector that sets DrawerSettingFragment's viewModelFactory field. Each
 * injectMembers call resolves the Provider again and passes the result to the static setter, which
 * writes the package-visible field directly.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsFragmentMembersInjector implements MembersInjector<DrawerSettingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DrawerSettingFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingsFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DrawerSettingFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the factory as given, with no null check, and works without an injector instance.
     */
    public static void injectViewModelFactory(
            DrawerSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
