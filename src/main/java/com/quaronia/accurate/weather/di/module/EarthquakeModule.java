/*
 * Registers an injector subcomponent for EarthquakeFragment by binding its builder into the
 * class-keyed map of AndroidInjector factories.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.earthquake.EarthquakeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EarthquakeModule.EarthquakeSubcomponent.class)
public abstract class EarthquakeModule {

    /**
     * The private constructor stops subclassing.
     */
    private EarthquakeModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EarthquakeFragment.class)
    abstract AndroidInjector.Factory<?> bindEarthquakeInjector(EarthquakeSubcomponent.Builder builder);

    /**
     * The subcomponent installs no modules, so it can only supply bindings visible from its parent
     * component.
     */
    @Subcomponent
    public interface EarthquakeSubcomponent extends AndroidInjector<EarthquakeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EarthquakeFragment> {
        }
    }
}
