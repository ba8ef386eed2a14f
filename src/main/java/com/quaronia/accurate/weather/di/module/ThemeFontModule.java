/*
 * Registers an injector subcomponent for StyleFragment by binding its builder into the class-keyed
 * AndroidInjector factory map.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.StyleFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThemeFontModule.ThemeFontSubcomponent.class)
public abstract class ThemeFontModule {

    private ThemeFontModule() {
    }

    /**
     * With the key StyleFragment.class, an injection request for that fragment resolves to this
     * builder, which seeds and builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(StyleFragment.class)
    abstract AndroidInjector.Factory<?> bindThemeFontInjector(ThemeFontSubcomponent.Builder builder);

    @Subcomponent
    public interface ThemeFontSubcomponent extends AndroidInjector<StyleFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StyleFragment> {
        }
    }
}
