/*
 * Registers a member injector for RadarMapFragment by binding its subcomponent builder into the
 * injector-factory map under the RadarMapFragment class key.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = RadarMapFragmentBuilderModule.RadarMapFragmentSubcomponent.class)
public abstract class RadarMapFragmentBuilderModule {

  @Subcomponent
  public interface RadarMapFragmentSubcomponent extends AndroidInjector<RadarMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadarMapFragment> {}
  }

  private RadarMapFragmentBuilderModule() {}

  /**
   * Binds hands over the builder itself without wrapping it. Each injection creates a fresh
   * subcomponent from the builder, seeded with the fragment instance.
   */
  @Binds
  @ClassKey(RadarMapFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindRadarMapFragmentInjectorFactory(RadarMapFragmentSubcomponent.Builder builder);
}
