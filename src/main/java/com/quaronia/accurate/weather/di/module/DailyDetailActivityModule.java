/*
 * Declares a subcomponent that injects DailyDetailActivity, with DailyDetailModule installed so
 * its two detail fragments get injectors. The subcomponent's builder goes into the injector map
 * under DailyDetailActivity.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DailyDetailActivityModule.DailyDetailActivitySubcomponent.class)
public abstract class DailyDetailActivityModule {

    private DailyDetailActivityModule() {
    }

    @Subcomponent(modules = DailyDetailModule.class)
    public interface DailyDetailActivitySubcomponent extends AndroidInjector<DailyDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyDetailActivity> {

        }
    }

    /**
     * The builder bound here is the factory returned when the injector map is searched with
     * DailyDetailActivity's class.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(DailyDetailActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindDailyDetailActivityInjectorFactory(DailyDetailActivitySubcomponent.Builder builder);

}
