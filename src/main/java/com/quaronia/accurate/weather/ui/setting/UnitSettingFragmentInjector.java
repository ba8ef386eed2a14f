/*
 * Writes a view-model factory into a UnitSettingFragment: injectMembers pulls a factory from the
 * stored Provider and passes it to the static injectViewModelFactory, which assigns the field.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UnitSettingFragmentInjector implements MembersInjector<UnitSettingFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UnitSettingFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UnitSettingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UnitSettingFragment instance) {
        // The provider is called on each injection, so repeated injections may receive different
        // factory instances if the provider creates new ones.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            UnitSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Plain assignment to a package-private field, which this class can reach only because it
        // shares the fragment's package.
        instance.viewModelFactory = viewModelFactory;
    }
}
