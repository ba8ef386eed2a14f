package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.earthquake.EarthquakeDetailActivity;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = EarthquakeDetailActivityModule.EarthquakeDetailActivitySubcomponent.class)
public abstract class EarthquakeDetailActivityModule {

    private EarthquakeDetailActivityModule() {
    }

    @k_2(modules = EarthquakeFragmentModule.class)
    public interface EarthquakeDetailActivitySubcomponent extends AndroidInjector<EarthquakeDetailActivity> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<EarthquakeDetailActivity> {

        }
    }

    @x3.a_2
    @z3.a_2(EarthquakeDetailActivity.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindEarthquakeDetailActivityInjectorFactory(EarthquakeDetailActivitySubcomponent.Builder builder);

}
