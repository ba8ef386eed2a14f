package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule {

    private SettingFragmentModule() {
    }

    @k_2
    public interface SettingFragmentSubcomponent extends AndroidInjector<UnitSettingFragment> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<UnitSettingFragment> {

        }
    }

    @x3.a_2
    @z3.a_2(UnitSettingFragment.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.Builder builder);

}
