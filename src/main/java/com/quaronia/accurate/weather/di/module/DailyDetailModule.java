/*
 * Adds child injectors for DailyDetailFragment and DailyDetailFragment2 to whichever activity
 * subcomponent installs it, DailyDetailActivity's in ActivitiesModule. Those fragments can then
 * use that activity's bindings.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment2;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

@Module
public abstract class DailyDetailModule {

    /**
     * @return {@link DailyDetailFragment}
     */
    @ContributesAndroidInjector
    abstract DailyDetailFragment contributeDailyDetailFragmentInjector();

    /**
     * @return {@link DailyDetailFragment2}
     */
    @ContributesAndroidInjector
    abstract DailyDetailFragment2 contributeDailyFragmentInjector();
}
