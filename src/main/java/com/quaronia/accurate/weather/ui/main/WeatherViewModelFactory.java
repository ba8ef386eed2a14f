package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.repository.CityRepository;
import com.quaronia.accurate.weather.repository.RemoteConfigRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

public final class WeatherViewModelFactory implements Factory<HomeViewModel> {

    private final g4.c_2<AppSettings> appSettingsProvider;
    private final g4.c_2<WeatherDataCache> globalDataSourceProvider;
    private final g4.c_2<CityRepository> locationRepositoryProvider;
    private final g4.c_2<RemoteConfigRepository> firebaseRepositoryProvider;

    public WeatherViewModelFactory(g4.c_2<AppSettings> appSettingsProvider, g4.c_2<WeatherDataCache> globalDataSourceProvider, g4.c_2<CityRepository> locationRepositoryProvider, g4.c_2<RemoteConfigRepository> firebaseRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    }

    public static WeatherViewModelFactory create(g4.c_2<AppSettings> appSettingsProvider, g4.c_2<WeatherDataCache> globalDataSourceProvider, g4.c_2<CityRepository> locationRepositoryProvider, g4.c_2<RemoteConfigRepository> firebaseRepositoryProvider) {
        return new WeatherViewModelFactory(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
    }


    public static HomeViewModel newInstance(AppSettings appSettings, WeatherDataCache globalDataSource, CityRepository locationRepository, RemoteConfigRepository firebaseRepository) {
        return new HomeViewModel(appSettings, globalDataSource, locationRepository, firebaseRepository);
    }

    public static HomeViewModel provideInstance(g4.c_2<AppSettings> appSettingsProvider, g4.c_2<WeatherDataCache> globalDataSourceProvider, g4.c_2<CityRepository> locationRepositoryProvider, g4.c_2<RemoteConfigRepository> firebaseRepositoryProvider) {
        return new HomeViewModel(appSettingsProvider.get(), globalDataSourceProvider.get(), locationRepositoryProvider.get(), firebaseRepositoryProvider.get());
    }

    @Override
    public HomeViewModel get() {
        return provideInstance(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
    }
}
