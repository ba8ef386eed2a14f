/*
 * Adds a child injector for StormMapFragment inside StormDetailActivity's subcomponent, where
 * ActivitiesModule installs it.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormMapFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

@Module
public abstract class StormDetailModule {

    /**
     * @return {@link StormMapFragment}
     */
    @ContributesAndroidInjector
    abstract StormMapFragment contributeStormDetailInjector();
}
