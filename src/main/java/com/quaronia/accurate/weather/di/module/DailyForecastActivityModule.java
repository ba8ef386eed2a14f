/*
 * Declares a subcomponent that injects DailyForecastActivity, with DailyForecastFragmentModule
 * installed so its fragment has an injector. The subcomponent's builder goes into the injector map
 * under DailyForecastActivity.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DailyForecastActivityModule.DailyForecastActivitySubcomponent.class)
public abstract class DailyForecastActivityModule {

    private DailyForecastActivityModule() {
    }

    @Subcomponent(modules = DailyForecastFragmentModule.class)
    public interface DailyForecastActivitySubcomponent extends AndroidInjector<DailyForecastActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyForecastActivity> {

        }
    }

    /**
     * The builder bound here is returned when the injector map is searched with
     * DailyForecastActivity's class.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyForecastActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindDailyForecastActivityInjectorFactory(DailyForecastActivitySubcomponent.Builder builder);

}
