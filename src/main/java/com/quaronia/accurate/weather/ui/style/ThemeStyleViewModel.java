/*
 * Supplies the theme-style screen with fixed lists of icon sets, notification themes and widget
 * previews, and writes the user's choices back to settings. Each list getter builds its entries in
 * code and returns a fresh LiveData that already holds them, so nothing is loaded or cached
 * between calls. The two setters write through AppSettings and then push the change out. A style
 * change refreshes home-screen widgets, and a notification-type change either starts the
 * notification service or updates the running one.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.appwidget.AppolloWidget;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget21;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.ClassicWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.ClockSenseWidget;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget11;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget31Round;
import com.quaronia.accurate.weather.appwidget.NewWeatherWidget41;
import com.quaronia.accurate.weather.appwidget.NormalWeatherWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherDailyWidget;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget41;
import com.quaronia.accurate.weather.appwidget.WeatherHourlyWidget42;
import com.quaronia.accurate.weather.appwidget.WeatherTransparentDailyWidget;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.model.NavigationItem;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.notification.ChartLayoutType;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.ThemeStyleDef;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;
import com.weather.channel.accurate.widget.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThemeStyleViewModel extends AndroidViewModel {
    /**
     * Injected settings store, used by both setters for instance-level writes. Other notification
     * settings are read and written through static AppSettings methods that take the application
     * as context.
     */
    private AppSettings appSettings;

    @Inject
    public ThemeStyleViewModel(@NonNull App application, AppSettings appSettings) {
        super(application);
        this.appSettings = appSettings;
    }

    /**
     * Every call returns a new LiveData whose value is set synchronously with setValue, which
     * LiveData only allows on the main thread. Observers of an earlier call never receive this
     * list.
     */
    LiveData<List<IconSetModel>> getIconSets() {
        MutableLiveData<List<IconSetModel>> liveData = new MutableLiveData<>();
        List<IconSetModel> sets = new ArrayList<>();
        // Each label joins the localized tab_icon_set string with a decoded suffix. The integer
        // ids are added as 1, 3, 0, 2, 4, so the shown order comes from this list and not from
        // sorting by id.
        sets.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringDecoder.decode("", ""), 1));
        sets.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringDecoder.decode("", ""), 3));
        sets.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringDecoder.decode("", ""), 0));
        sets.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringDecoder.decode("", ""), 2));
        sets.add(new IconSetModel(App.getInstance().getString(R.string.tab_icon_set) + StringDecoder.decode("", ""), 4));
        liveData.setValue(sets);
        return liveData;
    }

    LiveData<List<NotificationThemeModel>> getNotificationThemes() {
        MutableLiveData<List<NotificationThemeModel>> liveData = new MutableLiveData<>();
        List<NotificationThemeModel> themes = new ArrayList<>();
        // Ids are added as 0, 1, 3, 2, so the display order again follows insertion. The remaining
        // constructor arguments are the same constants for every theme.
        themes.add(new NotificationThemeModel(0, StringDecoder.decode("", ""), 1, StringDecoder.decode("", ""), null, 0, null));
        themes.add(new NotificationThemeModel(1, StringDecoder.decode("", ""), 1, StringDecoder.decode("", ""), null, 0, null));
        themes.add(new NotificationThemeModel(3, StringDecoder.decode("", ""), 1, StringDecoder.decode("", ""), null, 0, null));
        themes.add(new NotificationThemeModel(2, StringDecoder.decode("", ""), 1, StringDecoder.decode("", ""), null, 0, null));
        liveData.setValue(themes);
        return liveData;
    }

    /**
     * Builds 14 entries whose integer ids cover 0 to 13 once each. Each id is paired with a
     * preview drawable and the widget provider class passed last, in the fixed order below rather
     * than by id.
     */
    LiveData<List<NavigationItem>> getWidgetPreviews() {
        MutableLiveData<List<NavigationItem>> liveData = new MutableLiveData<>();
        List<NavigationItem> widgets = new ArrayList<>();
        widgets.add(new NavigationItem(2, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_sense, null, 0, null, ClockSenseWidget.class));
        widgets.add(new NavigationItem(3, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_appollo, null, 0, null, AppolloWidget.class));
        widgets.add(new NavigationItem(7, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_4x2_translucent, null, 0, null, ClassicWeatherWidget42.class));
        widgets.add(new NavigationItem(1, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_4x2_daily, null, 0, null, WeatherTransparentDailyWidget.class));
        widgets.add(new NavigationItem(12, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_4x1_hourly_translucent, null, 0, null, WeatherHourlyWidget41.class));
        widgets.add(new NavigationItem(13, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_4x2_hourly, null, 0, null, WeatherHourlyWidget42.class));
        widgets.add(new NavigationItem(5, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_4x2_normal, null, 0, null, NormalWeatherWidget42.class));
        widgets.add(new NavigationItem(4, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_4x2_normal_daily, null, 0, null, WeatherDailyWidget.class));
        widgets.add(new NavigationItem(8, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_new_3x1_translucent, null, 0, null, NewWeatherWidget31.class));
        widgets.add(new NavigationItem(10, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_new_3x1_round, null, 0, null, NewWeatherWidget31Round.class));
        widgets.add(new NavigationItem(0, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_4x1_translucent, null, 0, null, ClassicWeatherWidget41.class));
        widgets.add(new NavigationItem(11, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_new_4x1_translucent, null, 0, null, NewWeatherWidget41.class));
        widgets.add(new NavigationItem(9, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_new_1x1, null, 0, null, NewWeatherWidget11.class));
        widgets.add(new NavigationItem(6, StringDecoder.decode("", ""), 1, R.drawable.widget_preview_2x1_translucent, null, 0, null, ClassicWeatherWidget21.class));
        liveData.setValue(widgets);
        return liveData;
    }

    void setThemeStyle(@ThemeStyleDef int themeStyle) {
        appSettings.setThemeStyle(themeStyle);
        // The style is stored before the refresh so that widgets redrawn by RemoteUpdateManager
        // read the new value.
        RemoteUpdateManager.getInstance().refreshWidgets(getApplication());
    }

    void setNotificationType(@ChartLayoutType int notificationType) {
        // The new type is saved first, so whichever branch below runs, the notification it
        // produces uses this layout type.
        AppSettings.setNotificationType(getApplication(), notificationType);
        // If notifications are off, choosing a type also turns them on. The toggle flips the
        // stored flag from disabled to enabled before startIfEnabled runs, so the start call sees
        // it enabled. Otherwise the running notification is only refreshed.
        if (!AppSettings.isNotificationEnabled(getApplication())) {
            appSettings.toggleNotificationEnabled();
            NotificationService.startIfEnabled(getApplication());
        } else {
            NotificationService.sendUpdate(getApplication());
        }

    }
}
