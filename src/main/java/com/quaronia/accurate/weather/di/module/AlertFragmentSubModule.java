/*
 * Registers a hand-written subcomponent whose builder injects AlertFragment. The builder is keyed
 * by the fragment's class in the injector factory map that dagger.android looks up at injection
 * time.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AlertFragmentSubModule.AlertFragmentSubcomponent.class})
public abstract class AlertFragmentSubModule {

    // The private constructor stops the module from being subclassed; Dagger reads only its
    // abstract declarations.
    private AlertFragmentSubModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlertFragment.class)
    abstract AndroidInjector.Factory<?> bindAlertFragmentInjector(
            AlertFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlertFragment> {

        }
    }
}
