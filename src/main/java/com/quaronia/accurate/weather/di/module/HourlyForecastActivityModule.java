/*
 * Registers an injector for HourlyForecastActivity and nests HourlyForecastFragmentModule in its
 * subcomponent, so the hourly fragment is injected as a child of the activity's graph.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hourly Forecast Activity binding module
 */

@Module(subcomponents = {HourlyForecastActivityModule.HourlyForecastActivitySubcomponent.class})
public abstract class HourlyForecastActivityModule {
    private HourlyForecastActivityModule() {
    }

    // The builder parameter is named by its full nested path; it is the same type the subcomponent
    // below declares.
    @Binds
    @IntoMap
    @ClassKey(HourlyForecastActivity.class)
    abstract AndroidInjector.Factory<?> bindHourlyForecastActivityInjector(
            HourlyForecastActivityModule.HourlyForecastActivitySubcomponent.Builder builder);

    // The fragment injectors generated from HourlyForecastFragmentModule become subcomponents of
    // this one.
    @Subcomponent(modules = {HourlyForecastFragmentModule.class})
    public interface HourlyForecastActivitySubcomponent extends AndroidInjector<HourlyForecastActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HourlyForecastActivity> {

        }
    }
}
