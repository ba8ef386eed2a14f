/*
 * Declares a subcomponent that injects EarthquakeDetailActivity and installs
 * EarthquakeFragmentModule for its fragments. The subcomponent's builder goes into the injector
 * map under EarthquakeDetailActivity.class, where AndroidInjection looks it up.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.earthquake.EarthquakeDetailActivity;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = EarthquakeDetailActivityModule.EarthquakeDetailActivitySubcomponent.class)
public abstract class EarthquakeDetailActivityModule {

    private EarthquakeDetailActivityModule() {
    }

    @Subcomponent(modules = EarthquakeFragmentModule.class)
    public interface EarthquakeDetailActivitySubcomponent extends AndroidInjector<EarthquakeDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EarthquakeDetailActivity> {

        }
    }

    /**
     * The builder stands in as the AndroidInjector.Factory for this class key.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(EarthquakeDetailActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindEarthquakeDetailActivityInjectorFactory(EarthquakeDetailActivitySubcomponent.Builder builder);

}
