package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = AlertActivityModule.AlertActivitySubcomponent.class)
public abstract class AlertActivityModule {

    private AlertActivityModule() {
    }

    @k_2(modules = AlertFragmentModule.class)
    public interface AlertActivitySubcomponent extends AndroidInjector<AlertActivity> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<AlertActivity> {

        }
    }

    @x3.a_2
    @z3.a_2(AlertActivity.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindAlertActivityInjectorFactory(AlertActivitySubcomponent.Builder builder);

}
