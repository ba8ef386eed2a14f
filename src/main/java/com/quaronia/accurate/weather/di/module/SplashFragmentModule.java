package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageSettingFragment;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = SplashFragmentModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentModule {

    private SplashFragmentModule() {
    }

    @k_2
    public interface SplashFragmentSubcomponent extends AndroidInjector<LanguageSettingFragment> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<LanguageSettingFragment> {

        }
    }

    @x3.a_2
    @z3.a_2(LanguageSettingFragment.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindSplashFragmentInjectorFactory(SplashFragmentSubcomponent.Builder builder);

}
