package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;

import dagger.android.AndroidInjector;

import x3.h_2;
import x3.k_2;

@h_2(subcomponents = EditLocationActivityModule.EditLocationActivitySubcomponent.class)
public abstract class EditLocationActivityModule {

    private EditLocationActivityModule() {
    }

    @k_2(modules = SettingFragmentModule2.class)
    public interface EditLocationActivitySubcomponent extends AndroidInjector<EditLocationActivity> {

        @k_2.a_2
        abstract class Builder extends AndroidInjector.Builder<EditLocationActivity> {

        }
    }

    @x3.a_2
    @z3.a_2(EditLocationActivity.class)
    @z3.d_2
    abstract AndroidInjector.Factory<?> bindEditLocationActivityInjectorFactory(EditLocationActivitySubcomponent.Builder builder);

}
