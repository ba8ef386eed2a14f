/*
 * Builds a simple ongoing notification that shows the current temperature, condition icon,
 * description and location in matching collapsed and expanded RemoteViews. It uses the builder
 * inherited from BaseNotification. Only the current conditions are required: the hourly and daily
 * arguments are not read, and location is optional.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.TemperatureIconMapper;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class WeatherNormalNotification extends BaseNotification {

    protected WeatherNormalNotification(Context context, String channelID) {
        super(context, channelID);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentWeather,
                                          List<HourlyForecastModel> hourForecastList,
                                          DailyForecastModel dailyForecast,
                                          LocationModel location) {
        // Without current conditions there is nothing to show, so the caller gets null.
        if (currentWeather == null) {
            return null;
        }

        // Rounded to a whole degree in the unit chosen in settings; the same value picks the small
        // icon below.
        int temperature = Math.round((getTemperatureUnit() == TempUnitType.TEMP_CELSIUS) ? currentWeather.getTempC() : currentWeather.getTempF());

        RemoteViews rvNotification = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal);
        RemoteViews rvBigNotification = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal_big);

        // ui temperature
        rvNotification.setTextViewText(R.id.tv_temp, temperature + StringDecoder.decode("", ""));
        rvBigNotification.setTextViewText(R.id.tv_temp, temperature + StringDecoder.decode("", ""));
        // ui location
        if (location != null) {
            // Shows the location name followed by the country name.
            rvNotification.setTextViewText(R.id.tv_weather_location, location.getLocationName() + StringDecoder.decode("", "") + location.getCountryName());
            rvBigNotification.setTextViewText(R.id.tv_weather_location, location.getLocationName() + StringDecoder.decode("", "") + location.getCountryName());
        }

        // ui weather icon
        rvNotification.setImageViewResource(R.id.img_weather_icon, WeatherIconHelper.staticIconForCode(currentWeather.getIconId(), currentWeather.isDayTime()));
        // ui weather desc
        rvNotification.setTextViewText(R.id.tv_weather_desc, currentWeather.getWeatherDesc());
        // ui weather icon
        rvBigNotification.setImageViewResource(R.id.img_weather_icon, WeatherIconHelper.staticIconForCode(currentWeather.getIconId(), currentWeather.isDayTime()));
        // ui weather desc
        rvBigNotification.setTextViewText(R.id.tv_weather_desc, currentWeather.getWeatherDesc());

        // ui small icon
        notificationBuilder.setSmallIcon(TemperatureIconMapper.getTemperatureIcon(temperature));
        // Each call replaces the builder's content views, so the builder holds the views from the
        // most recent call.
        notificationBuilder.setCustomContentView(rvNotification);
        notificationBuilder.setCustomBigContentView(rvBigNotification);

        Notification notification = notificationBuilder.build();
        // FLAG_NO_CLEAR keeps the clear-all action from removing the notification, alongside
        // setOngoing from the base constructor.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        rvNotification.setOnClickPendingIntent(R.id.btn_notification_switch_next, createSwitchPendingIntent());
        rvBigNotification.setOnClickPendingIntent(R.id.btn_notification_switch_next, createSwitchPendingIntent());
        return notification;
    }
}
