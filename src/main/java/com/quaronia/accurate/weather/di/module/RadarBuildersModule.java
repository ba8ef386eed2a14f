/*
 * Registers injectors for three radar fragments. dagger.android keys each on the return type, so
 * contributeRadarFragment covers RadarFragment2 and contributeRadarLegendFragment covers
 * RadarFragment, and the method names play no part.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RadarBuildersModule {

    @ContributesAndroidInjector
    abstract RadarFragment2 contributeRadarFragment();

    @ContributesAndroidInjector
    abstract RadarMapFragment contributeRadarMapFragment();

    @ContributesAndroidInjector
    abstract RadarFragment contributeRadarLegendFragment();
}
