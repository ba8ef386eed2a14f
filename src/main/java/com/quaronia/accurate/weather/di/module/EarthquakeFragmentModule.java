/*
 * Asks Dagger to generate an injector subcomponent for EarthquakeFragment and to register it under
 * that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.earthquake.EarthquakeFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class EarthquakeFragmentModule {

    @ContributesAndroidInjector
    abstract EarthquakeFragment bindEarthquakeFragment();
}
