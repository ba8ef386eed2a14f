/*
 * Declares an injector for AlertFragment. Dagger generates a subcomponent for it and registers
 * that subcomponent's factory under the fragment's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Alert fragment binding module
 */

@Module
public abstract class AlertFragmentModule {

    @ContributesAndroidInjector
    abstract AlertFragment bindAlertFragment();
}
