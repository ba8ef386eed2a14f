/*
 * Registers an injector subcomponent for ThemeIconFragment, mapping that class to the
 * subcomponent's builder.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.ThemeIconFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeIconModule.ThemeIconSubcomponent.class)
public abstract class ThemeIconModule {

    private ThemeIconModule() {
    }

    /**
     * The builder satisfies the Factory return type because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ThemeIconFragment.class)
    abstract AndroidInjector.Factory<?> bindThemeIconInjector(ThemeIconSubcomponent.Builder builder);

    /**
     * With no modules installed, injection uses only bindings visible from the parent.
     */
    @Subcomponent
    public interface ThemeIconSubcomponent extends AndroidInjector<ThemeIconFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThemeIconFragment> {
        }
    }
}
