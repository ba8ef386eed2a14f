package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = DailyForecastActivityModule.DailyForecastActivitySubcomponent.class)
public abstract class DailyForecastActivityModule {

    private DailyForecastActivityModule() {
    }

    @k_2(modules = DailyForecastFragmentModule.class)
    public interface DailyForecastActivitySubcomponent extends AndroidInjector<DailyForecastActivity> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<DailyForecastActivity> {

        }
    }

    @x3.a_2
    @z3.a_2(DailyForecastActivity.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindDailyForecastActivityInjectorFactory(DailyForecastActivitySubcomponent.Builder builder);

}
