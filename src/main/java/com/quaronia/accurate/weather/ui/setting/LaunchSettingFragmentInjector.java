package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import g4.c_2;

import x3.g_2;

public final class LaunchSettingFragmentInjector implements g_2<EditLocationFragment> {
    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LaunchSettingFragmentInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<EditLocationFragment> create(
            c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LaunchSettingFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditLocationFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            EditLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
