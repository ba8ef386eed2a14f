/*
 * Declares a hand-written injector subcomponent for HourlyForecastFragment and binds its builder
 * into the map of AndroidInjector factories keyed by class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HourlyForecastFragmentSubModule.HourlyForecastFragmentSubcomponent.class})
public abstract class HourlyForecastFragmentSubModule {

    private HourlyForecastFragmentSubModule() {
    }

    // Binds works here because AndroidInjector.Builder is an AndroidInjector.Factory, so no
    // provider method is needed.
    @Binds
    @IntoMap
    @ClassKey(HourlyForecastFragment.class)
    abstract AndroidInjector.Factory<?> bindHourlyForecastFragmentInjector(
            HourlyForecastFragmentSubcomponent.Builder builder);

    // Extending AndroidInjector gives the subcomponent an inject method for the fragment.
    @Subcomponent
    public interface HourlyForecastFragmentSubcomponent extends AndroidInjector<HourlyForecastFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HourlyForecastFragment> {
        }
    }
}
