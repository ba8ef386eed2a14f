/*
 * Registers an injector subcomponent for LanguageSettingActivity, keyed by the activity's class,
 * and installs SplashActivityModule into that subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LanguageSettingActivityModule.LanguageSettingActivitySubcomponent.class})
public abstract class LanguageSettingActivityModule {

    private LanguageSettingActivityModule() {
    }

    // The dispatching injector finds this builder by the activity's class, seeds the subcomponent
    // with the activity instance, builds it, and injects the activity.
    @Binds
    @IntoMap
    @ClassKey(LanguageSettingActivity.class)
    abstract AndroidInjector.Factory<?> bindLanguageSettingActivityInjector(
            LanguageSettingActivitySubcomponent.Builder builder);

    // Bindings from SplashActivityModule are available when this activity is injected, alongside
    // those of the parent component.
    @Subcomponent(modules = {SplashActivityModule.class})
    public interface LanguageSettingActivitySubcomponent
            extends AndroidInjector<LanguageSettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageSettingActivity> {
        }
    }
}
