/*
 * Injects a ThemeIconFragment: each injectMembers call takes a ViewModelProvider.Factory from the
 * provider and writes it to the fragment's viewModelFactory field. The fragment uses that field in
 * onActivityCreated to build its ViewModel, so injection must happen before then.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetStyleFragmentMembersInjector implements MembersInjector<ThemeIconFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WidgetStyleFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFacotryProvider) {
        this.viewModelFactoryProvider = viewModelFacotryProvider;
    }

    public static MembersInjector<ThemeIconFragment> create(Provider<ViewModelProvider.Factory> viewModelFacotryProvider) {
        return new WidgetStyleFragmentMembersInjector(viewModelFacotryProvider);
    }

    public static void injectViewModelFactory(ThemeIconFragment instance, ViewModelProvider.Factory viewModelFacotry) {
        instance.viewModelFactory = viewModelFacotry;
    }

    @Override
    public void injectMembers(ThemeIconFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
