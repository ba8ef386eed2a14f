/*
 * Binds the builder of a hand-written subcomponent as the AndroidInjector.Factory for
 * EditLocationFragment, keyed by that fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Edit location fragment binding module
 */

@Module(subcomponents = {SettingFragmentSubModule.SettingFragmentSubcomponent.class})
public abstract class SettingFragmentSubModule {

    private SettingFragmentSubModule() {
    }

    // The class key, not the method or subcomponent name, decides that EditLocationFragment
    // instances are injected through this builder.
    @Binds
    @IntoMap
    @ClassKey(EditLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindSettingFragmentInjector(
            SettingFragmentSubcomponent.Builder builder);

    // The subcomponent installs no modules and relies on parent bindings.
    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<EditLocationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditLocationFragment> {

        }
    }
}
