package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = DailyDetailFragmentModule.DailyDetailFragmentSubcomponent.class)
public abstract class DailyDetailFragmentModule {

    private DailyDetailFragmentModule() {
    }

    @k_2
    public interface DailyDetailFragmentSubcomponent extends AndroidInjector<DailyDetailFragment> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment> {

        }
    }

    @x3.a_2
    @z3.a_2(DailyDetailFragment.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindDailyDetailFragmentInjectorFactory(DailyDetailFragmentSubcomponent.Builder builder);

}
