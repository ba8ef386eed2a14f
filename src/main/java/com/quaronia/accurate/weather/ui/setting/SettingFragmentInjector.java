package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import g4.c_2;

import x3.g_2;

public final class SettingFragmentInjector implements g_2<SettingFragment> {
    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SettingFragmentInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<SettingFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SettingFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            SettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
