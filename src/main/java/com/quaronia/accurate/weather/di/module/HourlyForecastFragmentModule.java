/*
 * Has Dagger generate an injector subcomponent for HourlyForecastFragment and add its factory to
 * the class-keyed injector map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Hourly forecast fragment binder module
 */

@Module
public abstract class HourlyForecastFragmentModule {

    @ContributesAndroidInjector
    abstract HourlyForecastFragment bindHourlyForecastFragment();
}
