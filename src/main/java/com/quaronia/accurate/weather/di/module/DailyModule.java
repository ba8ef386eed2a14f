/*
 * Binds a subcomponent builder as the AndroidInjector.Factory for DailyForecastFragment, so a
 * dispatching injector can find it by the fragment's class and inject the fragment's fields.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DailyModule.DailySubcomponent.class)
public abstract class DailyModule {

    private DailyModule() {
    }

    /**
     * The builder can be accepted as a Factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(DailyForecastFragment.class)
    abstract AndroidInjector.Factory<?> bindDailyInjector(DailySubcomponent.Builder builder);

    @Subcomponent
    public interface DailySubcomponent extends AndroidInjector<DailyForecastFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DailyForecastFragment> {
        }
    }

}
