/*
 * Declares a subcomponent that injects CityMapFragment and binds its builder into the injector map
 * under CityMapFragment.class. Fragment injection finds this entry through the enclosing injector
 * that holds the map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = CitySelectFragmentModule.CitySelectFragmentSubcomponent.class)
public abstract class CitySelectFragmentModule {
    private CitySelectFragmentModule() {
    }

    @Subcomponent
    public interface CitySelectFragmentSubcomponent extends AndroidInjector<CityMapFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CityMapFragment> {

        }
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(CityMapFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindCitySelectFragmentInjectorFactory(
            CitySelectFragmentSubcomponent.Builder builder);
}
