/*
 * Registers an injector for SplashActivity, mapping its class to a subcomponent builder whose
 * subcomponent installs SplashActivityModule.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.SplashActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SplashActivityModule2.SplashActivitySubcomponent.class})
public abstract class SplashActivityModule2 {

    private SplashActivityModule2() {
    }

    // The dispatching injector picks this builder by SplashActivity's class.
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindSplashActivityInjector(
            SplashActivitySubcomponent.Builder builder);

    // SplashActivityModule is also installed for LanguageSettingActivity, so both activities'
    // subcomponents carry the same binding declarations.
    @Subcomponent(modules = {SplashActivityModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
