package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.MainFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MainFragmentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule {

    private MainFragmentModule() {
    }

    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {

        }
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(MainFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindMainFragmentInjectorFactory(MainFragmentSubcomponent.Builder builder);

}
