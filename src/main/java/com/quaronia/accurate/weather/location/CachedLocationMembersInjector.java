/*
 * Dagger members injector that fills CachedLocationObservable's package-private weatherRepository
 * field. injectMembers calls the provider's get on each call and passes the result to the static
 * injectWeatherRepository. That method writes the field directly, which works because both classes
 * share a package.
 */
package com.quaronia.accurate.weather.location;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CachedLocationMembersInjector implements MembersInjector<CachedLocationObservable> {
    private final Provider<WeatherRepository> weatherRepositoryProvider;

    public CachedLocationMembersInjector(Provider<WeatherRepository> weatherRepositoryProvider) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
    }

    public static MembersInjector<CachedLocationObservable> create(Provider<WeatherRepository> weatherRepositoryProvider) {
        return new CachedLocationMembersInjector(weatherRepositoryProvider);
    }

    public static void injectWeatherRepository(CachedLocationObservable instance, WeatherRepository weatherRepository) {
        instance.weatherRepository = weatherRepository;
    }

    @Override
    public void injectMembers(CachedLocationObservable instance) {
        injectWeatherRepository(instance, (weatherRepositoryProvider.get()));
    }
}
