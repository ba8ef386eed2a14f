/*
 * Declares a subcomponent that injects UnitSettingFragment, despite the module's name, and maps
 * its builder under UnitSettingFragment.class in the injector map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule {

    private SettingFragmentModule() {
    }

    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<UnitSettingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UnitSettingFragment> {

        }
    }

    /**
     * The builder bound here becomes the factory for the UnitSettingFragment key.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(UnitSettingFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.Builder builder);

}
