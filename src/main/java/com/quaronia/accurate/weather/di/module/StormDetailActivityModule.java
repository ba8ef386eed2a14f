/*
 * Registers an injector for StormDetailActivity. It binds the subcomponent builder under the
 * activity's class and installs StormDetailModule in that subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StormDetailActivityModule.StormDetailActivitySubcomponent.class)
public abstract class StormDetailActivityModule {

    /**
     * The private constructor prevents subclassing.
     */
    private StormDetailActivityModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(StormDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindStormDetailActivityInjector(
            StormDetailActivitySubcomponent.Builder builder);

    /**
     * Bindings or child injectors from StormDetailModule become part of this subcomponent and can
     * use the activity seeded into it.
     */
    @Subcomponent(modules = StormDetailModule.class)
    public interface StormDetailActivitySubcomponent extends AndroidInjector<StormDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StormDetailActivity> {
        }
    }
}
