package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import x3.g_2;

public final class LanguageSettingActivity_MembersInjector implements g_2<LanguageSettingActivity> {
    private final g4.c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public LanguageSettingActivity_MembersInjector(g4.c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static g_2<LanguageSettingActivity> create(g4.c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new LanguageSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(LanguageSettingActivity instance) {
        injectDispatchingInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingInjector(LanguageSettingActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
