/*
 * Registers a member injector for RadarFragment by binding its subcomponent builder into the
 * injector-factory map under the RadarFragment class key.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = RadarLegendFragmentBuilderModule.RadarLegendFragmentSubcomponent.class)
public abstract class RadarLegendFragmentBuilderModule {

  @Subcomponent
  public interface RadarLegendFragmentSubcomponent extends AndroidInjector<RadarFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadarFragment> {}
  }

  private RadarLegendFragmentBuilderModule() {}

  /**
   * Lookups match the RadarFragment class itself. The builder works as the map value because
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @ClassKey(RadarFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindRadarLegendFragmentInjectorFactory(RadarLegendFragmentSubcomponent.Builder builder);
}
