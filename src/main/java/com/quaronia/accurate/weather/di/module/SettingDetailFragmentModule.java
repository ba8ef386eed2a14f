/*
 * Declares a subcomponent that injects SettingFragment with no extra modules, and registers its
 * builder in the injector map under SettingFragment.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SettingDetailFragmentModule.SettingDetailFragmentSubcomponent.class)
public abstract class SettingDetailFragmentModule {
   private SettingDetailFragmentModule() {
   }

    @Subcomponent
    public interface SettingDetailFragmentSubcomponent extends AndroidInjector<SettingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingFragment> {

        }
    }

    /**
     * The map key is SettingFragment's class, so the lookup for a SettingFragment instance returns
     * this builder.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(SettingFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindSettingDetailFragmentInjectorFactory(SettingDetailFragmentSubcomponent.Builder builder);

}
