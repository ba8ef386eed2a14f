/*
 * Notification variant whose buildNotification always returns null whatever it is given, so code
 * that uses it gets the same null result the other builders return for incomplete data.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public class EmptyWeatherNotification extends BaseNotification {

    /**
     * Only passes the context and channel id to the base class; nothing else is set up.
     */
    protected EmptyWeatherNotification(Context context, String notificationChannelID) {
        super(context, notificationChannelID);
    }

    @Override
    public Notification buildNotification(final CurrentConditionModel currentCondition,
                                                 List<HourlyForecastModel> hourlyForecastModelList,
                                                 DailyForecastModel dailyForecastModel,
                                                 LocationModel locationModel) {
        return null;
    }
}
