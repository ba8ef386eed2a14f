/*
 * Dagger factory that builds HourlyViewModel from an AppSettings provider and a WeatherRepository
 * provider. get delegates to provideInstance, which resolves both providers and calls the view
 * model's package-private constructor. newInstance does the same with values that are already
 * resolved. This class keeps no instance, so every get call constructs a new HourlyViewModel.
 */
package com.quaronia.accurate.weather.ui.hourly;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HourlyForecastViewModelFactory implements Factory<HourlyViewModel> {

	private final Provider<AppSettings> appSettingsProvider;

	private final Provider<WeatherRepository> repositoryProvider;

	public HourlyForecastViewModelFactory(Provider<AppSettings> appSettingsProvider,
			Provider<WeatherRepository> repositoryProvider) {
		this.appSettingsProvider = appSettingsProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static HourlyForecastViewModelFactory create(Provider<AppSettings> appSettingsProvider,
			Provider<WeatherRepository> repositoryProvider) {
		return new HourlyForecastViewModelFactory(appSettingsProvider, repositoryProvider);
	}

	public static HourlyViewModel newInstance(AppSettings appSettings,
			WeatherRepository weatherRepository) {
		return new HourlyViewModel(appSettings, weatherRepository);
	}

	public static HourlyViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
			Provider<WeatherRepository> repositoryProvider) {
		// Both providers are resolved at call time, AppSettings first and then the repository, in
		// the constructor's argument order.
		return new HourlyViewModel(appSettingsProvider.get(), repositoryProvider.get());
	}

	@Override
	public HourlyViewModel get() {
		return provideInstance(appSettingsProvider, repositoryProvider);
	}
}
