/*
 * Declares a subcomponent that injects DailyDetailFragment and registers its builder in the
 * injector map under DailyDetailFragment.class. It has no modules, so the fragment sees only
 * bindings from its parent graph.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DailyDetailFragmentModule.DailyDetailFragmentSubcomponent.class)
public abstract class DailyDetailFragmentModule {

    private DailyDetailFragmentModule() {
    }

    @Subcomponent
    public interface DailyDetailFragmentSubcomponent extends AndroidInjector<DailyDetailFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment> {

        }
    }

    /**
     * Map entry for the fragment class; looking up DailyDetailFragment yields this builder.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyDetailFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindDailyDetailFragmentInjectorFactory(DailyDetailFragmentSubcomponent.Builder builder);

}
