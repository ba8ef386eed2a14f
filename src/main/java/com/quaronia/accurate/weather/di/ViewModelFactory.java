/*
 * Supplies ViewModels to ViewModelProvider from a table built once in the constructor. The table
 * is keyed by ViewModel class and holds a method reference to the subcomponent getter for that
 * class. create first looks up the exact class, then falls back to the first entry whose class is
 * a subtype of the requested one, and calls the chosen getter. Each request therefore gets
 * whatever instance the subcomponent returns.
 */
package com.quaronia.accurate.weather.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.di.component.ViewModelSubcomponent;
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Creates the app's ViewModels through the {@link ViewModelSubcomponent}.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * HashMap iteration order is not fixed, so when several entries match a requested supertype in
     * create, which one is picked is not defined.
     */
    private final Map<Class<?>, Callable<? extends ViewModel>> creators = new HashMap<>();

    public ViewModelFactory(ViewModelSubcomponent viewModelSubComponent) {
        // The getters are not called here; each runs only when create calls its method reference.
        creators.put(MainViewModel.class, viewModelSubComponent::getMainViewModel);
        creators.put(HomeViewModel.class, viewModelSubComponent::getHomeViewModel);
        creators.put(ThemeStyleViewModel.class, viewModelSubComponent::getThemeStyleViewModel);
        creators.put(SettingsViewModel.class, viewModelSubComponent::getSettingViewModel);
        creators.put(CitySearchViewModel.class, viewModelSubComponent::getCitySelectViewModel);
        creators.put(LocationViewModel.class, viewModelSubComponent::getPreferenceViewModel);
        creators.put(RadarViewModel.class, viewModelSubComponent::getRadarViewModel);
        creators.put(DailyDetailViewModel.class, viewModelSubComponent::getDailyViewModel);
        creators.put(DailyForecastViewModel.class, viewModelSubComponent::getDailyDetailViewModel);
        creators.put(HourlyViewModel.class, viewModelSubComponent::getHourlyViewModel);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Callable<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<?>, Callable<? extends ViewModel>> entry : creators.entrySet()) {
                // isAssignableFrom accepts a registered subclass; for example, asking for
                // ViewModel.class matches whichever entry the loop reaches first.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // A class with no matching entry fails here, with its name as the message.
            throw new IllegalArgumentException(modelClass.getName());
        }
        try {
            return (T) creator.call();
        } catch (Exception e) {
            // Wraps the checked exception that Callable.call may throw, because create cannot
            // declare it.
            throw new RuntimeException(e);
        }
    }
}
