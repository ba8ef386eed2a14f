/*
 * Holds the notification setup shared by the weather notification styles. The constructor
 * configures one NotificationCompat.Builder per instance as a silent, ongoing, maximum-priority
 * notification that is not auto-cancelled, and a tap on it opens SplashActivity. Subclasses fill
 * in the content in buildNotification and reuse the protected builder, so each build overwrites
 * what the previous call set on it. createSwitchPendingIntent gives subclasses a second
 * PendingIntent, which opens ThemeStyleActivity. getTemperatureUnit reads the unit setting again
 * on each call, so a changed setting takes effect on the next build.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public abstract class BaseNotification {
    protected final Context context;
    protected NotificationCompat.Builder notificationBuilder;

    /**
     * context is assigned before createMainPendingIntent runs because that method builds its
     * Intent from it. The channel ID is also used as the group key, so notifications on one
     * channel group together.
     */
    protected BaseNotification(Context context, String channelID){
        this.context = context;
        notificationBuilder = new NotificationCompat.Builder(context,channelID);
        PendingIntent mainPendingIntent = createMainPendingIntent();
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setContentIntent(mainPendingIntent);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setSound(null);
        notificationBuilder.setVibrate(null);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setDefaults(0);
        notificationBuilder.setGroup(channelID);
    }

    public abstract Notification buildNotification(CurrentConditionModel currentWeather, List<HourlyForecastModel> hourForecastList, DailyForecastModel dailyForecast, LocationModel location);

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes a later call update the existing PendingIntent
     * for this target instead of adding another. On Android S and later, FLAG_IMMUTABLE is added
     * because those releases require an explicit mutability flag.
     */
    public PendingIntent createMainPendingIntent() {
        Intent intent = SplashActivity.createIntent(context, StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, 0, intent, flag);
    }

    protected final String getAppPackageName() {
        return context.getPackageName();
    }

    /**
     * This targets a different activity than createMainPendingIntent, so sharing request code 0
     * does not make the two PendingIntents collide.
     */
    public PendingIntent createSwitchPendingIntent() {
        Intent intent = ThemeStyleActivity.newActionIntent(context, StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, 0, intent, flag);
    }

    /**
     * The setting is read on every call, so callers see the current unit.
     */
    @TempUnitType
    protected final int getTemperatureUnit() {
        return AppSettings.getTempUnit(context);
    }
}
