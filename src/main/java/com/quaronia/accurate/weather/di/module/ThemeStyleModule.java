/*
 * Registers an injector subcomponent for IconSetFragment, binding its builder as the factory under
 * that fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.IconSetFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeStyleModule.ThemeStyleSubcomponent.class)
public abstract class ThemeStyleModule {
    /**
     * The private constructor prevents subclassing.
     */
    private ThemeStyleModule() {
    }

    /**
     * At injection time the fragment's class selects this builder, which takes the instance,
     * builds the subcomponent and injects the members.
     */
    @Binds
    @IntoMap
    @ClassKey(IconSetFragment.class)
    abstract AndroidInjector.Factory<?> bindThemeStyleFragmentInjector(ThemeStyleSubcomponent.Builder builder);

    @Subcomponent
    public interface ThemeStyleSubcomponent extends AndroidInjector<IconSetFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IconSetFragment> {
        }
    }
}
