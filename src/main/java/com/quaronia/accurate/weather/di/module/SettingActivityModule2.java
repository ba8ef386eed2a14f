/*
 * Registers an injector for SettingActivity whose subcomponent installs SettingActivityModule, and
 * binds the builder into the class-keyed factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Setting Activity binding module
 */

@Module(subcomponents = {SettingActivityModule2.SettingActivitySubcomponent.class})
public abstract class SettingActivityModule2 {

    private SettingActivityModule2() {
    }

    // Looking up SettingActivity's class returns this builder.
    @Binds
    @IntoMap
    @ClassKey(SettingActivity.class)
    abstract AndroidInjector.Factory<?> bindSettingActivityInjector(
            SettingActivitySubcomponent.Builder builder);

    // The same module is also installed for LaunchUnitSettingActivity, so both activities draw on
    // the same binding declarations.
    @Subcomponent(modules = {SettingActivityModule.class})
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {

        }
    }
}
