package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.MainFragment;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = MainFragmentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule {

    private MainFragmentModule() {
    }

    @k_2
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {

        }
    }

    @x3.a_2
    @z3.a_2(MainFragment.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindMainFragmentInjectorFactory(MainFragmentSubcomponent.Builder builder);

}
