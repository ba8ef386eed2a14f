/*
 * Exposes the builder of a hand-written subcomponent as the AndroidInjector.Factory for
 * WeatherFragment, keyed by that fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeatherFragmentSubModule.WeatherFragmentSubcomponent.class)
public abstract class WeatherFragmentSubModule {

    private WeatherFragmentSubModule() {
    }

    /**
     * A component's factory map can hold only one entry per class key.
     */
    @Binds
    @IntoMap
    @ClassKey(WeatherFragment.class)
    abstract AndroidInjector.Factory<?> bindWeatherFragmentInjector(
            WeatherFragmentSubcomponent.Builder builder);

    /**
     * No modules are installed, so injection relies on parent bindings.
     */
    @Subcomponent
    public interface WeatherFragmentSubcomponent extends AndroidInjector<WeatherFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeatherFragment> {

        }
    }
}
