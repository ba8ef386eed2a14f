/*
 * Adds a child injector for DailyForecastFragment to the subcomponent of each activity that
 * installs it, DailyForecastActivity in ActivitiesModule.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

@Module
public abstract class DailyForecastFragmentModule {

    /**
     * @return {@link DailyForecastFragment}
     */
    @ContributesAndroidInjector
    abstract DailyForecastFragment contributeDailyForecastFragmentInjector();
}
