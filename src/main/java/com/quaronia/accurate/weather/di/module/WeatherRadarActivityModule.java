/*
 * Registers an injector for WeatherRadarActivity. It maps the activity's class to a subcomponent
 * builder and installs RadarBuildersModule in that subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeatherRadarActivityModule.WeatherRadarActivitySubcomponent.class)
public abstract class WeatherRadarActivityModule {

    private WeatherRadarActivityModule() {
    }

    /**
     * Looking up WeatherRadarActivity's class returns this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(WeatherRadarActivity.class)
    abstract AndroidInjector.Factory<?> bindWeatherRadarActivityInjector(
            WeatherRadarActivitySubcomponent.Builder builder);

    /**
     * RadarBuildersModule's bindings or child injectors live inside this activity's subcomponent
     * and can use the seeded activity instance.
     */
    @Subcomponent(modules = {RadarBuildersModule.class})
    public interface WeatherRadarActivitySubcomponent extends AndroidInjector<WeatherRadarActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeatherRadarActivity> {

        }
    }
}
