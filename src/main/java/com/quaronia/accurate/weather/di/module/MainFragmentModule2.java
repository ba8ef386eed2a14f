/*
 * Declares injectors for five fragment and dialog types. For each method, Dagger generates a
 * subcomponent and maps its factory by the returned class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.HomeFragment;
import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.MainFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Main Fragment binder module
 */

@Module
public abstract class MainFragmentModule2 {
    /**
     * HomeActivityModule installs this module, so these generated subcomponents are children of
     * HomeActivity's subcomponent.
     */
    @ContributesAndroidInjector
    abstract MainFragment bindMainFragment();

    /**
     * The dialog is injected the same way as the fragments, looked up by its own class.
     */
    @ContributesAndroidInjector
    abstract LocationConfirmDialog bindLocationConfirmDialog();

    @ContributesAndroidInjector
    abstract HomeFragment bindHomeFragment();

    @ContributesAndroidInjector
    abstract WeatherFragment bindWeatherFragment();

    @ContributesAndroidInjector
    abstract DrawerSettingFragment bindDrawerSettingFragment();
}
