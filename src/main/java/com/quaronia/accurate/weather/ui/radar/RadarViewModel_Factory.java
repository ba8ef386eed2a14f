/*
 * Builds RadarViewModel instances for Dagger from a provider of WeatherDataCache. get delegates to
 * provideInstance, which asks the provider for a cache on every call and wraps it in a new view
 * model, so each get returns a new RadarViewModel. newInstance builds one from a cache that is
 * passed in directly.
 */
package com.quaronia.accurate.weather.ui.radar;

import javax.inject.Provider;

import com.quaronia.accurate.weather.global.WeatherDataCache;

import dagger.internal.Factory;

public final class RadarViewModel_Factory implements Factory<RadarViewModel> {
    private final Provider<WeatherDataCache> globalDataSourceProvider;

    public RadarViewModel_Factory(Provider<WeatherDataCache> globalDataSourceProvider) {
        this.globalDataSourceProvider = globalDataSourceProvider;
    }

    public static RadarViewModel_Factory create(Provider<WeatherDataCache> globalDataSourceProvider) {
        return new RadarViewModel_Factory(globalDataSourceProvider);
    }

    public static RadarViewModel newInstance(WeatherDataCache globalDataSource) {
        return new RadarViewModel(globalDataSource);
    }

    public static RadarViewModel provideInstance(Provider<WeatherDataCache> globalDataSourceProvider) {
        // Whether successive calls share one cache depends on how the provider is bound.
        return new RadarViewModel(globalDataSourceProvider.get());
    }

    @Override
    public RadarViewModel get() {
        return provideInstance(globalDataSourceProvider);
    }
}
