/*
 * Has Dagger generate an injector subcomponent for EditLocationFragment and map its factory under
 * that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Edit location fragment binder module
 */

@Module
public abstract class SettingFragmentModule2 {

    @ContributesAndroidInjector
    abstract EditLocationFragment bindSettingFragment();
}
