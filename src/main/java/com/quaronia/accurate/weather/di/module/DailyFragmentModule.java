package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment2;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = DailyFragmentModule.DailyFragmentSubcomponent.class)
public abstract class DailyFragmentModule {

    private DailyFragmentModule() {
    }

    @k_2
    public interface DailyFragmentSubcomponent extends AndroidInjector<DailyDetailFragment2> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment2> {

        }
    }

    @x3.a_2
    @z3.a_2(DailyDetailFragment2.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindDailyFragmentInjectorFactory(DailyFragmentSubcomponent.Builder builder);

}
