/*
 * Declares a subcomponent that injects CityMapActivity with no extra modules, and maps its builder
 * under CityMapActivity.class so dagger-android can find an injector for that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = CityMapActivityModule.CityMapActivitySubcomponent.class)
public abstract class CityMapActivityModule {

    private CityMapActivityModule() {
    }

    @Subcomponent
    public interface CityMapActivitySubcomponent extends AndroidInjector<CityMapActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CityMapActivity> {

        }
    }

    /**
     * The builder is bound as the factory for its key; a second binding under the same key in one
     * graph is a duplicate map key, which Dagger rejects.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(CityMapActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindCityMapActivityInjectorFactory(CityMapActivitySubcomponent.Builder builder);

}
