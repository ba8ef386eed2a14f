package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = DailyDetailActivityModule.DailyDetailActivitySubcomponent.class)
public abstract class DailyDetailActivityModule {

    private DailyDetailActivityModule() {
    }

    @k_2(modules = DailyDetailModule.class)
    public interface DailyDetailActivitySubcomponent extends AndroidInjector<DailyDetailActivity> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<DailyDetailActivity> {

        }
    }

    @x3.a_2
    @z3.a_2(DailyDetailActivity.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindDailyDetailActivityInjectorFactory(DailyDetailActivitySubcomponent.Builder builder);

}
