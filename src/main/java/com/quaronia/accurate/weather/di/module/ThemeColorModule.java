/*
 * Registers an injector subcomponent for NotificationThemeFragment, binding its builder as the
 * factory keyed by that fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.NotificationThemeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeColorModule.ThemeColorSubcomponent.class)
public abstract class ThemeColorModule {

    private ThemeColorModule() {
    }

    /**
     * A component's map can hold only one binding per class key, so this module and any other
     * injector for NotificationThemeFragment cannot share a component.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationThemeFragment.class)
    abstract AndroidInjector.Factory<?> bindThemeColorInjector(ThemeColorSubcomponent.Builder builder);

    @Subcomponent
    public interface ThemeColorSubcomponent extends AndroidInjector<NotificationThemeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationThemeFragment> {
        }
    }
}
