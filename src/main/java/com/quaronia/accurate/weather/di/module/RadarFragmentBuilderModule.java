/*
 * Registers a member injector for RadarFragment2. The subcomponent builder is bound into the
 * injector-factory map under the RadarFragment2 class key, and dagger.android looks up that key
 * when the fragment is injected.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = RadarFragmentBuilderModule.RadarFragmentSubcomponent.class)
public abstract class RadarFragmentBuilderModule {

  @Subcomponent
  public interface RadarFragmentSubcomponent extends AndroidInjector<RadarFragment2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadarFragment2> {}
  }

  /**
   * The abstract module only declares bindings, so it is never instantiated.
   */
  private RadarFragmentBuilderModule() {}

  @Binds
  @ClassKey(RadarFragment2.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindRadarFragmentInjectorFactory(RadarFragmentSubcomponent.Builder builder);
}
