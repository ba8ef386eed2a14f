/*
 * Declares a subcomponent that injects EditLocationActivity, with SettingFragmentModule2 installed
 * for its fragments. The subcomponent's builder goes into the injector map under
 * EditLocationActivity.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = EditLocationActivityModule.EditLocationActivitySubcomponent.class)
public abstract class EditLocationActivityModule {

    private EditLocationActivityModule() {
    }

    @Subcomponent(modules = SettingFragmentModule2.class)
    public interface EditLocationActivitySubcomponent extends AndroidInjector<EditLocationActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditLocationActivity> {

        }
    }

    /**
     * The map entry under EditLocationActivity.class gives AndroidInjection the builder that
     * creates this activity's subcomponent.
     */
    @dagger.Binds
    @dagger.multibindings.ClassKey(EditLocationActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindEditLocationActivityInjectorFactory(EditLocationActivitySubcomponent.Builder builder);

}
