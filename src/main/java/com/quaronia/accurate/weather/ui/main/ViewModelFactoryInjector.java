/*
 * Dagger members injector that fills a WeatherFragment's viewModelFactory field: create wraps a
 * factory provider, and each injectMembers call pulls a factory from that provider and passes it
 * to the static setter, which assigns the field directly.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ViewModelFactoryInjector implements MembersInjector<WeatherFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ViewModelFactoryInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(WeatherFragment instance) {
        // The provider is queried on every injection, so whether fragments share one factory
        // instance depends on how that provider is scoped.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<WeatherFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ViewModelFactoryInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(WeatherFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
