/*
 * Builds an ongoing weather notification with a compact view and an expanded view, both filled
 * from the same current conditions, today's forecast and location. Temperatures come from the
 * Celsius or Fahrenheit getters, chosen by the base class's unit setting, and are formatted with
 * strings returned by StringDecoder. The expanded view also lists rows for up to six following
 * days. Both views, the ticker, the small icon and the click action are set on the inherited
 * builder before it is built, and the result is marked so the user cannot clear it.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.TemperatureIconMapper;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;

public class BlackWeatherNotification extends BaseNotification {

    protected BlackWeatherNotification(Context context, String notificationChannelID) {
        super(context, notificationChannelID);
    }

    /**
     * Returns null when any input the views need is missing or the daily list is empty, so callers
     * must handle getting no notification; the hourly list is never read.
     */
    @Override
    public Notification buildNotification(final CurrentConditionModel currentCondition,
                                                 List<HourlyForecastModel> hourlyForecastModelList,
                                                 DailyForecastModel dailyForecastModel,
                                                 LocationModel locationModel) {
        if (currentCondition == null || dailyForecastModel == null
                || dailyForecastModel.dailyForecasts == null || dailyForecastModel.dailyForecasts.isEmpty()
                || locationModel == null) {
            return null;
        }

        // Index 0 is treated as today; the guard above ensures it exists.
        DailyForecastBean today = dailyForecastModel.dailyForecasts.get(0);
        RemoteViews content = new RemoteViews(getAppPackageName(), R.layout.notification_black_weather);
        RemoteViews contentBig = new RemoteViews(getAppPackageName(), R.layout.notification_black_weather_big);
        // content
        notificationBuilder.setCustomContentView(content);
        // The builder keeps these RemoteViews objects, so the setter calls made on them below are
        // still included when build() runs.
        notificationBuilder.setCustomBigContentView(contentBig);

        //set temp
        int temp, todayMax, todayMin;
        // The current temperature is rounded to the nearest whole degree (21.5 becomes 22, -2.5
        // becomes -2), while the daily high and low are assigned as they are.
        if (getTemperatureUnit() == TempUnitType.TEMP_CELSIUS) {
            temp = Math.round(currentCondition.getTempC());
            todayMax = today.getTempMaxC();
            todayMin = today.getTempMinC();
        } else {
            temp = Math.round(currentCondition.getTempF());
            todayMax = today.getTempMaxF();
            todayMin = today.getTempMinF();
        }

        // The one-argument format takes the current temperature; the two-argument format takes the
        // high, then the low.
        content.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), temp));
        content.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), todayMax, todayMin));

        contentBig.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), temp));
        contentBig.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), todayMax, todayMin));
        // The ticker and the small icon both use the same rounded temperature that the views show.
        notificationBuilder.setTicker(String.format(Locale.getDefault(), StringDecoder.decode("", ""), temp));
        notificationBuilder.setSmallIcon(TemperatureIconMapper.getTemperatureIcon(temp));


        //set weather content
        content.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        content.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());

        contentBig.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        contentBig.setTextViewText(R.id.tv_weather_text, currentCondition.getWeatherDesc());

        // The icon choice depends on the condition id and on whether it is day time.
        content.setImageViewResource(R.id.img_weather_icon, WeatherIconHelper.staticIconForCode(currentCondition.getIconId(), currentCondition.isDayTime()));

        contentBig.setImageViewResource(R.id.img_weather_icon, WeatherIconHelper.staticIconForCode(currentCondition.getIconId(), currentCondition.isDayTime()));


        // The list is capped at seven entries and today at index 0 is skipped, giving at most six
        // rows: with ten entries, indices 1 to 6 are shown; with one entry, the loop does not run.
        int minSize = Math.min(7, dailyForecastModel.dailyForecasts.size());
        //skip today daily model
        int index = 1;
        // Clears the container first so it holds only the rows appended by this loop.
        contentBig.removeAllViews(R.id.notification_linear);
        while (index < minSize) {
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(index);
            // Each day gets its own row layout, which is filled in and added to the expanded
            // view's container.
            RemoteViews item = new RemoteViews(getAppPackageName(), R.layout.notification_black_item);

            if (getTemperatureUnit() == TempUnitType.TEMP_CELSIUS) {
                item.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), dailyForecastBean.getTempMaxC(), dailyForecastBean.getTempMinC()));
            } else {
                item.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), dailyForecastBean.getTempMaxF(), dailyForecastBean.getTempMinF()));
            }

            // Day names are computed in the forecast location's time zone.
            item.setTextViewText(R.id.tv_week_day, DateFormatUtil.getDayOfWeekName(dailyForecastBean.getEpochDateMillis(), locationModel.getTimeZone().toTimeZone()));
            contentBig.addView(R.id.notification_linear, item);
            // Daily rows always use the day-time icon variant.
            item.setImageViewResource(R.id.img_weekly_icon, WeatherIconHelper.staticIconForCode(dailyForecastBean.getDayIcon(), true));
            index++;
        }

        // set on click listener
        content.setOnClickPendingIntent(R.id.btn_notification_switch_next, createSwitchPendingIntent());
        // Both views wire the same switch button, each to its own pending intent from the base
        // class.
        contentBig.setOnClickPendingIntent(R.id.btn_notification_switch_next, createSwitchPendingIntent());

        Notification notification = notificationBuilder.build();
        // FLAG_NO_CLEAR stops the user's clear-all action from removing the notification; it is
        // OR-ed in so the flags the builder already set are kept.
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
