package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = CitySelectFragmentModule.CitySelectFragmentSubcomponent.class)
public abstract class CitySelectFragmentModule {
    private CitySelectFragmentModule() {
    }

    @k_2
    public interface CitySelectFragmentSubcomponent extends AndroidInjector<CityMapFragment> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<CityMapFragment> {

        }
    }

    @x3.a_2
    @z3.a_2(CityMapFragment.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindCitySelectFragmentInjectorFactory(
            CitySelectFragmentSubcomponent.Builder builder);
}
