/*
 * Registers a hand-written injector subcomponent for MainFragment and binds its builder into the
 * class-keyed AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.MainFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentSubModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentSubModule {

    /**
     * The private constructor blocks subclassing.
     */
    private MainFragmentSubModule() {
    }

    /**
     * Binding the builder as a Factory lets the dispatching injector call create on it with the
     * fragment instance.
     */
    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindMainFragmentInjector(
            MainFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {

        }
    }
}
