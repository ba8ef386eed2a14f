/*
 * Registers an injector subcomponent for LaunchUnitSettingActivity in the class-keyed factory map
 * and installs SettingActivityModule in that subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LaunchUnitSettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LaunchUnitSettingActivityModule.LaunchUnitSettingActivitySubcomponent.class})
public abstract class LaunchUnitSettingActivityModule {
    private LaunchUnitSettingActivityModule() {
    }

    // The key is LaunchUnitSettingActivity, so the activity's class selects this builder at
    // injection time.
    @Binds
    @IntoMap
    @ClassKey(LaunchUnitSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindLaunchUnitSettingActivityInjector(
            LaunchUnitSettingActivitySubcomponent.Builder builder);

    // SettingActivityModule supplies extra bindings or child injectors, scoped to this activity's
    // subcomponent.
    @Subcomponent(modules = {SettingActivityModule.class})
    public interface LaunchUnitSettingActivitySubcomponent extends AndroidInjector<LaunchUnitSettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LaunchUnitSettingActivity> {
        }
    }
}
