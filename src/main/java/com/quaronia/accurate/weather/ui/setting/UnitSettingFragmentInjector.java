package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import g4.c_2;

import x3.g_2;

public final class UnitSettingFragmentInjector implements g_2<UnitSettingFragment> {
    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UnitSettingFragmentInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<UnitSettingFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UnitSettingFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            UnitSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
