/*
 * Writes a view-model factory into a SettingFragment: injectMembers takes a factory from the
 * stored Provider and passes it to the static injectViewModelFactory, which sets the fragment's
 * field.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingFragmentInjector implements MembersInjector<SettingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingFragment instance) {
        // The provider is consulted each time a fragment is injected, not once at construction.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            SettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // The target field is package-private, so this assignment only compiles from the same
        // package.
        instance.viewModelFactory = viewModelFactory;
    }
}
