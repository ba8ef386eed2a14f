package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = CityMapActivityModule.CityMapActivitySubcomponent.class)
public abstract class CityMapActivityModule {

    private CityMapActivityModule() {
    }

    @k_2
    public interface CityMapActivitySubcomponent extends AndroidInjector<CityMapActivity> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<CityMapActivity> {

        }
    }

    @x3.a_2
    @z3.a_2(CityMapActivity.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindCityMapActivityInjectorFactory(CityMapActivitySubcomponent.Builder builder);

}
