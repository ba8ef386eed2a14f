/*
 * Installed by SplashActivity and LanguageSettingActivity in ActivitiesModule, it gives each
 * activity's subcomponent its own child injectors for LanguageSettingFragment and MainFragment.
 * Those fragments are therefore injected with that activity's bindings.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageSettingFragment;
import com.quaronia.accurate.weather.ui.main.MainFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

@Module
public abstract class SplashActivityModule {

    /**
     * @return {@link LanguageSettingFragment}
     */
    @ContributesAndroidInjector
    abstract LanguageSettingFragment contributeSplashFragmentInjector();

    /**
     * @return {@link MainFragment}
     */
    @ContributesAndroidInjector
    abstract MainFragment contributeMainFragmentInjector();
}
