/*
 * Declares a subcomponent that injects AlertActivity, with AlertFragmentModule installed for its
 * fragments. It also binds that subcomponent's builder into the dagger-android injector map under
 * the key AlertActivity.class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;

import dagger.android.AndroidInjector;

import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = AlertActivityModule.AlertActivitySubcomponent.class)
public abstract class AlertActivityModule {

    private AlertActivityModule() {
    }

    @Subcomponent(modules = AlertFragmentModule.class)
    public interface AlertActivitySubcomponent extends AndroidInjector<AlertActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AlertActivity> {

        }
    }

    @dagger.Binds
    @dagger.multibindings.ClassKey(AlertActivity.class)
    @dagger.multibindings.IntoMap
    abstract AndroidInjector.Factory<?> bindAlertActivityInjectorFactory(AlertActivitySubcomponent.Builder builder);

}
