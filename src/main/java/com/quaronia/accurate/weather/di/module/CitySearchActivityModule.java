package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = CitySearchActivityModule.CitySearchActivitySubcomponent.class)
public abstract class CitySearchActivityModule {

    private CitySearchActivityModule() {
    }

    @k_2(modules = CitySelectBuildersModule.class)
    public interface CitySearchActivitySubcomponent extends AndroidInjector<CitySearchActivity> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<CitySearchActivity> {

        }
    }

    @x3.a_2
    @z3.a_2(CitySearchActivity.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindCitySearchActivityInjectorFactory(CitySearchActivitySubcomponent.Builder builder);

}
