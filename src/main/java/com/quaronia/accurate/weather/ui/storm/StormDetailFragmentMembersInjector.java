/*
 * Injects a StormMapFragment: each injectMembers call takes a WeatherRepository from the provider
 * and writes it to the fragment's stormRepository field through the static setter, and create only
 * wraps the provider.
 */
package com.quaronia.accurate.weather.ui.storm;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StormDetailFragmentMembersInjector implements MembersInjector<StormMapFragment> {
    private final Provider<WeatherRepository> repositoryProvider;

    public StormDetailFragmentMembersInjector(Provider<WeatherRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<StormMapFragment> create(Provider<WeatherRepository> repositoryProvider) {
        return new StormDetailFragmentMembersInjector(repositoryProvider);
    }

    /**
     * A plain assignment, so a second call replaces the earlier repository.
     */
    public static void injectRepository(StormMapFragment instance, WeatherRepository repository) {
        instance.stormRepository = repository;
    }

    @Override
    public void injectMembers(StormMapFragment instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
