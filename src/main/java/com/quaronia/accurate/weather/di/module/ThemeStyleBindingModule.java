/*
 * Declares generated injectors for four style fragments. ThemeStyleActivityModule installs this
 * module, so each fragment subcomponent is a child of the activity's subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.IconSetFragment;
import com.quaronia.accurate.weather.ui.style.NotificationThemeFragment;
import com.quaronia.accurate.weather.ui.style.StyleFragment;
import com.quaronia.accurate.weather.ui.style.ThemeIconFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ThemeStyleBindingModule {

    /**
     * Each method yields one subcomponent whose factory is mapped by the returned fragment class.
     */
    @ContributesAndroidInjector
    abstract IconSetFragment bindThemeStyleFragment();

    @ContributesAndroidInjector
    abstract NotificationThemeFragment bindThemeColorFragment();

    @ContributesAndroidInjector
    abstract StyleFragment bindThemeFontFragment();

    @ContributesAndroidInjector
    abstract ThemeIconFragment bindThemeIconFragment();
}
