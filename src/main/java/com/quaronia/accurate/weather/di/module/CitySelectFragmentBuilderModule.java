/*
 * Registers a member injector for CitySearchFragment by placing its subcomponent builder into the
 * injector-factory map, keyed by the fragment class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CitySelectFragmentBuilderModule.CitySelectFragmentSubcomponent.class)
public abstract class CitySelectFragmentBuilderModule {

  @Subcomponent
  public interface CitySelectFragmentSubcomponent extends AndroidInjector<CitySearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CitySearchFragment> {}
  }

  /**
   * The module is abstract and only declares bindings, so it is never instantiated.
   */
  private CitySelectFragmentBuilderModule() {}

  /**
   * The builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so it
   * can serve directly as the map value.
   */
  @Binds
  @ClassKey(CitySearchFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindCitySelectFragmentInjectorFactory(CitySelectFragmentSubcomponent.Builder builder);
}
