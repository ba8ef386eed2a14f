/*
 * Wires member injection for DailyWeatherService through a subcomponent whose builder is placed in
 * the class-keyed injector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyWeatherServiceModule.DailyWeatherServiceSubcomponent.class)
public abstract class DailyWeatherServiceModule {

    private DailyWeatherServiceModule() {
    }

    /**
     * IntoMap with ClassKey adds exactly one map entry; a second binding with the same key in the
     * same component fails when Dagger generates the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(DailyWeatherService.class)
    abstract AndroidInjector.Factory<?> bindDailyWeatherServiceInjector(DailyWeatherServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface DailyWeatherServiceSubcomponent extends AndroidInjector<DailyWeatherService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyWeatherService> {
        }
    }
}
