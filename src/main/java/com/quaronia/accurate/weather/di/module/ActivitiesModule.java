/*
 * Registers an injector for each listed activity. For each abstract method,
 * @ContributesAndroidInjector makes Dagger create a subcomponent for the returned activity type,
 * install the named modules in it, and bind its factory into the map that AndroidInjection.inject
 * searches by the activity's class. Fragment injectors declared in those modules live inside that
 * activity's subcomponent, so they see its bindings and the singleton ones. AppComponent installs
 * this module, which makes every one of these subcomponents a child of the app graph.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.cityselect.SelectCityActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.earthquake.EarthquakeDetailActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.indices.IndicesActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.LaunchUnitSettingActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

/**
 * Contributes injectors for the app's activities.
 */
@Module
public abstract class ActivitiesModule {

    /**
     * Lookup is keyed by the return type alone, so renaming a method changes nothing, but changing
     * its return type moves the injector to another class.
     */
    @ContributesAndroidInjector(modules = SettingFragmentModule2.class)
    abstract EditLocationActivity contributeEditLocationActivityInjector();

    @ContributesAndroidInjector(modules = ThemeStyleBindingModule.class)
    abstract ThemeStyleActivity contributeThemeStyleActivityInjector();

    @ContributesAndroidInjector(modules = CitySelectBuildersModule.class)
    abstract CitySearchActivity contributeCitySearchActivityInjector();

    @ContributesAndroidInjector(modules = EarthquakeFragmentModule.class)
    abstract EarthquakeDetailActivity contributeEarthquakeDetailActivityInjector();

    /**
     * DailyDetailModule gives this activity injectors for both DailyDetailFragment and
     * DailyDetailFragment2.
     */
    @ContributesAndroidInjector(modules = DailyDetailModule.class)
    abstract DailyDetailActivity contributeDailyDetailActivityInjector();

    /**
     * No modules, so this subcomponent can inject the activity itself but adds no fragment
     * injectors.
     */
    @ContributesAndroidInjector
    abstract CityMapActivity contributeCityMapActivityInjector();

    @ContributesAndroidInjector(modules = {
            RadarBuildersModule.class,
    })
    abstract WeatherRadarActivity contributeWeatherRadarActivityInjector();

    @ContributesAndroidInjector(modules = {
            StormDetailModule.class
    })
    abstract StormDetailActivity contributeStormDetailActivityInjector();

    /**
     * LanguageSettingActivity and SplashActivity both install SplashActivityModule, so each gets
     * its own subcomponent holding injectors for LanguageSettingFragment and MainFragment.
     */
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract LanguageSettingActivity contributeLanguageSettingActivityInjector();

    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity contributeSplashActivityInjector();

    @ContributesAndroidInjector(modules = MainFragmentModule2.class)
    abstract HomeActivity contributeHomeActivityInjector();

    @ContributesAndroidInjector(modules = AlertFragmentModule.class)
    abstract AlertActivity contributeAlertActivityInjector();

    /**
     * SettingActivityModule is shared the same way with SettingActivity, giving both activities
     * injectors for UnitSettingFragment and SettingFragment.
     */
    @ContributesAndroidInjector(modules = SettingActivityModule.class)
    abstract LaunchUnitSettingActivity contributeLaunchUnitSettingActivityInjector();

    @ContributesAndroidInjector(modules = SettingActivityModule.class)
    abstract SettingActivity contributeSettingActivityInjector();

    @ContributesAndroidInjector(modules = DailyForecastFragmentModule.class)
    abstract DailyForecastActivity contributeDailyForecastActivityInjector();

    @ContributesAndroidInjector(modules = HourlyForecastFragmentModule.class)
    abstract HourlyForecastActivity contributeHourlyForecastActivityInjector();

    /**
     * Like CityMapActivity, this activity and IndicesActivity below have no modules, so they get
     * no fragment injectors from here.
     */
    @ContributesAndroidInjector
    abstract SelectCityActivity contributeSelectCityActivityInjector();

    @ContributesAndroidInjector
    abstract IndicesActivity contributeIndicesActivityInjector();

}
