/*
 * Declares a subcomponent that injects DailyDetailFragment2 with no extra modules, and registers
 * its builder in the injector map under DailyDetailFragment2.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment2;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DailyFragmentModule.DailyFragmentSubcomponent.class)
public abstract class DailyFragmentModule {

    private DailyFragmentModule() {
    }

    @Subcomponent
    public interface DailyFragmentSubcomponent extends AndroidInjector<DailyDetailFragment2> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment2> {

        }
    }

    /**
     * The map key is the fragment class, so the lookup for a DailyDetailFragment2 instance returns
     * this builder.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyDetailFragment2.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindDailyFragmentInjectorFactory(DailyFragmentSubcomponent.Builder builder);

}
