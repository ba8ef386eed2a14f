/*
 * Installed by SettingActivity and LaunchUnitSettingActivity in ActivitiesModule, it adds child
 * injectors for UnitSettingFragment and SettingFragment inside each of those activities'
 * subcomponents. Method names do not match the fragment types they return, and only the return
 * types count.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

@Module
public abstract class SettingActivityModule {

    /**
     * @return {@link UnitSettingFragment}
     */
    @ContributesAndroidInjector
    abstract UnitSettingFragment contributeSettingFragmentInjector();

    /**
     * @return {@link SettingFragment}
     */
    @ContributesAndroidInjector
    abstract SettingFragment contributeSettingDetailFragmentInjector();
}
