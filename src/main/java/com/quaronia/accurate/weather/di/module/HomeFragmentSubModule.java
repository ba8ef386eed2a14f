/*
 * Exposes a subcomponent builder as the injector factory for HomeFragment, keyed by that class in
 * the map that dagger.android dispatches on.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeFragmentSubModule.HomeFragmentSubcomponent.class)
public abstract class HomeFragmentSubModule {

    /**
     * The private constructor blocks subclassing.
     */
    private HomeFragmentSubModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindHomeFragmentInjector(HomeFragmentSubcomponent.Builder builder);

    /**
     * No modules are installed, so injection relies on bindings from the parent component.
     */
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
