/*
 * Declares a subcomponent that injects CitySearchActivity, with CitySelectBuildersModule supplying
 * its fragment injectors. It also registers the subcomponent's builder in the injector map under
 * CitySearchActivity.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = CitySearchActivityModule.CitySearchActivitySubcomponent.class)
public abstract class CitySearchActivityModule {

    private CitySearchActivityModule() {
    }

    @Subcomponent(modules = CitySelectBuildersModule.class)
    public interface CitySearchActivitySubcomponent extends AndroidInjector<CitySearchActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CitySearchActivity> {

        }
    }

    /**
     * Map entry keyed by the activity class: AndroidInjection finds this builder, and the builder
     * creates the subcomponent that injects the activity.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(CitySearchActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindCitySearchActivityInjectorFactory(CitySearchActivitySubcomponent.Builder builder);

}
