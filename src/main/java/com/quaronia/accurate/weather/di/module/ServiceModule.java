/*
 * Declares generated injectors for three service types. Each one is a subcomponent whose factory
 * is mapped under the service's class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.LocNotificationService;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceModule {

    /**
     * Each annotated method yields one subcomponent with no extra modules.
     */
    @ContributesAndroidInjector
    abstract NotificationService bindNotificationService();

    @ContributesAndroidInjector
    abstract LocNotificationService bindLocNotificationService();

    @ContributesAndroidInjector
    abstract DailyWeatherService bindDailyWeatherService();

}
