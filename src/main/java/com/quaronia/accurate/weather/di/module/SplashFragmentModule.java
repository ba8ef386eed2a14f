/*
 * Declares a subcomponent that injects LanguageSettingFragment with no extra modules, and
 * registers its builder in the injector map under LanguageSettingFragment.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageSettingFragment;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SplashFragmentModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentModule {

    private SplashFragmentModule() {
    }

    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<LanguageSettingFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageSettingFragment> {

        }
    }

    /**
     * The map key is the fragment class, so looking up a LanguageSettingFragment yields this
     * builder.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(LanguageSettingFragment.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindSplashFragmentInjectorFactory(SplashFragmentSubcomponent.Builder builder);

}
