/*
 * Registers an injector for ThemeStyleActivity whose subcomponent installs
 * ThemeStyleBindingModule, so the four style fragments are injected as its children.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Theme style activity binding module
 */

@Module(subcomponents = {ThemeStyleActivityModule.ThemeStyleActivitySubcomponent.class})
public abstract class ThemeStyleActivityModule {

    private ThemeStyleActivityModule() {
    }

    // Keyed by ThemeStyleActivity's class, so the dispatching injector returns this builder for
    // that activity.
    @Binds
    @IntoMap
    @ClassKey(ThemeStyleActivity.class)
    abstract AndroidInjector.Factory<?> bindThemeStyleActivityInjector(
            ThemeStyleActivitySubcomponent.Builder builder);

    // Installing ThemeStyleBindingModule makes its generated fragment subcomponents children of
    // this one, and they can use its bindings.
    @Subcomponent(
            modules = {ThemeStyleBindingModule.class})
    public interface ThemeStyleActivitySubcomponent extends AndroidInjector<ThemeStyleActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThemeStyleActivity> {

        }
    }
}
