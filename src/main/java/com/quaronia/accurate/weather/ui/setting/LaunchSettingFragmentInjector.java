/*
 * Writes a view-model factory into an EditLocationFragment: injectMembers asks the stored Provider
 * for a factory and passes it to the static injectViewModelFactory, which assigns the fragment's
 * field directly.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LaunchSettingFragmentInjector implements MembersInjector<EditLocationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LaunchSettingFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditLocationFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LaunchSettingFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditLocationFragment instance) {
        // The provider is asked again on every call, so each injected fragment gets whatever
        // instance the provider returns at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            EditLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Direct field access works only because the fragment's field is reachable from this
        // package.
        instance.viewModelFactory = viewModelFactory;
    }
}
