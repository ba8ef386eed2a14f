package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;

import dagger.android.ContributesAndroidInjector;

import x3.h_2;

@h_2
public abstract class DailyForecastFragmentModule {

    /**
     * @return {@link DailyForecastFragment}
     */
    @ContributesAndroidInjector
    abstract DailyForecastFragment contributeDailyForecastFragmentInjector();
}
