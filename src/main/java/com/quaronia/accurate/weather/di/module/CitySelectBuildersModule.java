/*
 * Registers injectors for the two city-selection fragments. dagger.android keys each one on the
 * declared return type and ignores the method name.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CitySelectBuildersModule {

  @ContributesAndroidInjector
  abstract CitySearchFragment contributeCitySelectFragment();

  @ContributesAndroidInjector
  abstract CityMapFragment contributeCityListFragment();
}
