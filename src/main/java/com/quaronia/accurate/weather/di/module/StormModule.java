/*
 * Maps StormMapFragment's class to the builder of a dedicated injector subcomponent, so the
 * fragment's members can be injected by class lookup.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormMapFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StormModule.StormSubcomponent.class)
public abstract class StormModule {

    private StormModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(StormMapFragment.class)
    abstract AndroidInjector.Factory<?> bindStormInjector(StormSubcomponent.Builder builder);

    /**
     * No modules are installed here; the fragment's dependencies come from the parent component.
     */
    @Subcomponent
    public interface StormSubcomponent extends AndroidInjector<StormMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StormMapFragment> {
        }
    }
}
