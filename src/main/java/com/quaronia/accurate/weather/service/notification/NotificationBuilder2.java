/*
 * Chooses one BaseNotification implementation for the requested style when the builder is created,
 * then delegates every build call to it. The style is therefore fixed for the life of a builder,
 * while several builds may reuse it with new weather data.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

/**
 * Builds the ongoing weather notification in the style the user chose
 * ({@link ChartLayoutType}, see {@code AppSettings.getNotificationType}).
 */
public final class NotificationBuilder2 {

    private final BaseNotification notification;

    private NotificationBuilder2(BaseNotification notification) {
        this.notification = notification;
    }

    public static NotificationBuilder2 create(Context context, @ChartLayoutType int type, String channelId) {
        BaseNotification notification;
        // Four known styles map to their own notification classes. Any other value falls to
        // EmptyWeatherNotification, so create always returns a builder that holds a notification.
        switch (type) {
            case ChartLayoutType.STYLE_NORMAL:
                notification = new WeatherNormalNotification(context, channelId);
                break;
            case ChartLayoutType.STYLE_BLACK:
                notification = new BlackWeatherNotification(context, channelId);
                break;
            case ChartLayoutType.STYLE_COLOR:
                notification = new ColorWeatherNotification(context, channelId);
                break;
            case ChartLayoutType.STYLE_HOURLY_CHART:
                notification = new HourlyChartNotification(context, channelId);
                break;
            default:
                notification = new EmptyWeatherNotification(context, channelId);
                break;
        }
        return new NotificationBuilder2(notification);
    }

    /** The notification for the data, or null when this style shows none. */
    public Notification build(CurrentConditionModel currentCondition, List<HourlyForecastModel> hourlyForecasts,
                              DailyForecastModel dailyForecast, LocationModel location) {
        // Passes all four inputs through unchanged; how null or empty lists are handled depends on
        // the chosen implementation.
        return notification.buildNotification(currentCondition, hourlyForecasts, dailyForecast, location);
    }
}
