/*
 * Child graph whose getters each return a ViewModel built from the parent graph's bindings and
 * @Inject constructors, since it lists no modules of its own. ViewModelProviderFactory takes a
 * Builder of this subcomponent and hands it to AppModule.provideViewModelFactory, which is where
 * models are obtained from it. Each getter is picked by its return type, not its name.
 */
package com.quaronia.accurate.weather.di.component;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyDetailViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyForecastViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyViewModel;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarViewModel;
import com.quaronia.accurate.weather.ui.setting.LocationViewModel;
import com.quaronia.accurate.weather.ui.setting.SettingsViewModel;
import com.quaronia.accurate.weather.ui.style.ThemeStyleViewModel;

import dagger.Subcomponent;

/**
 * Subcomponent that provides the app's ViewModels to the ViewModel factory.
 */
@Subcomponent
public interface ViewModelSubcomponent {
    MainViewModel getMainViewModel();
    HomeViewModel getHomeViewModel();
    ThemeStyleViewModel getThemeStyleViewModel();
    SettingsViewModel getSettingViewModel();
    CitySearchViewModel getCitySelectViewModel();
    LocationViewModel getPreferenceViewModel();
    RadarViewModel getRadarViewModel();
    /**
     * Returns DailyDetailViewModel, while getDailyDetailViewModel below returns
     * DailyForecastViewModel; choose by return type.
     */
    DailyDetailViewModel getDailyViewModel();
    DailyForecastViewModel getDailyDetailViewModel();
    HourlyViewModel getHourlyViewModel();

    /**
     * Takes no arguments, so a new subcomponent can be built at any time from a builder supplied
     * by the parent graph.
     */
    @Subcomponent.Builder
    interface Builder {
        ViewModelSubcomponent build();
    }
}
