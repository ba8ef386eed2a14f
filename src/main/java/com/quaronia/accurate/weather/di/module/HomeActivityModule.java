/*
 * Registers an injector for HomeActivity whose subcomponent installs MainFragmentModule2, so the
 * fragments bound there are injected as children of the activity's subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Home Activity binding module
 */

@Module(subcomponents = {HomeActivityModule.HomeActivitySubcomponent.class})
public abstract class HomeActivityModule {

    private HomeActivityModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindHomeActivityInjector(
            HomeActivitySubcomponent.Builder builder);

    // Installing MainFragmentModule2 here makes the fragment injectors declared there children of
    // this subcomponent, and they can use its bindings, including the seeded activity.
    @Subcomponent(modules = {MainFragmentModule2.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {

        }
    }
}
