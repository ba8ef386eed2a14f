package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = SettingDetailFragmentModule.SettingDetailFragmentSubcomponent.class)
public abstract class SettingDetailFragmentModule {
   private SettingDetailFragmentModule() {
   }

    @k_2
    public interface SettingDetailFragmentSubcomponent extends AndroidInjector<SettingFragment> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<SettingFragment> {

        }
    }

    @x3.a_2
    @z3.a_2(SettingFragment.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindSettingDetailFragmentInjectorFactory(SettingDetailFragmentSubcomponent.Builder builder);

}
