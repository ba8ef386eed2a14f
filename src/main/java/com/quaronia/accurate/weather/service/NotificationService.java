/*
 * Lifecycle service that keeps one ongoing foreground notification, ID 18, showing the latest
 * cached weather. onCreate injects the cache and settings, registers an update receiver, posts a
 * bare placeholder to enter the foreground, then observes conditions, forecasts, location, theme
 * style and notification type. Each observer stores the newest non-null value and calls
 * showNotification, which rebuilds through NotificationBuilder2 and replaces the placeholder under
 * the same ID. Static helpers send action intents that onStartCommand turns into stop or refresh
 * requests.
 */
package com.quaronia.accurate.weather.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.br.RemoteUpdateReceiver;
import com.quaronia.accurate.weather.global.WeatherDataCache;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.service.notification.NotificationBuilder2;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class NotificationService extends LifecycleService {

    public static final int NOTIFICATION_ID = 18;
    /**
     * Shared by the channel, the placeholder builder, its group key and NotificationBuilder2, so
     * every notification here lands on one channel.
     */
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Only stop and update lead to work in handleAction; start and resume just trigger the
     * foreground check in onStartCommand.
     */
    private static final String ACTION_START = StringDecoder.decode("", "");
    private static final String ACTION_STOP = StringDecoder.decode("", "");
    private static final String ACTION_RESUME = StringDecoder.decode("", "");
    private static final String ACTION_UPDATE = StringDecoder.decode("", "");
    @Inject
    WeatherDataCache dataSource;
    @Inject
    AppSettings appSettings;
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyForecasts;
    private DailyForecastModel dailyForecast;
    private LocationModel location;
    private BroadcastReceiver updateReceiver;
    // 是否在前台成功
    private boolean foregroundStarted = false;

    /**
     * Needs notifications enabled and a current condition; the hourly list, daily forecast and
     * location may still be null when handed to the builder.
     */
    private void showNotification() {
        if (!AppSettings.isNotificationEnabled(this)) {
            return;
        }
        if (currentCondition == null) {
            return;
        }
        // The builder is picked on each call from the stored notification type, so a type change
        // shows on the next rebuild; a null result leaves the current notification untouched.
        Notification notification = NotificationBuilder2.create(this, AppSettings.getNotificationType(this), CHANNEL_ID)
                .build(currentCondition, hourlyForecasts, dailyForecast, location);
        if (notification != null) {
            try {
                // Reusing NOTIFICATION_ID makes startForeground replace the placeholder or
                // previous notification in place; on API 34 and later the location foreground type
                // is named explicitly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                } else {
                    startForeground(NOTIFICATION_ID, notification);
                }
                foregroundStarted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts only when the setting is on and the app is in the foreground, since a plain
     * startService from the background is restricted from API 26 on.
     */
    public static void startIfEnabled(Context context) {
        if (!AppSettings.isNotificationEnabled(context)) {
            return;
        }
        if (!App.isAppForeground()) {
            return;
        }
        Intent serviceIntent = new Intent(context, NotificationService.class);
        context.startService(serviceIntent);
    }

    private void stopForegroundNotification() {
        try {
            // Passing true removes the notification as well; the service keeps running, so a later
            // data or setting change reaches showNotification and can bring it back to the
            // foreground.
            stopForeground(true);
            foregroundStarted = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 26 nothing happens, and the first foreground start waits for showNotification; on
     * API 26 and later it runs only while foregroundStarted is false.
     */
    private void ensureForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !foregroundStarted) {
            // Creating a channel with an existing ID keeps settings the user has changed, such as
            // importance or sound, so repeated calls keep those choices.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            // 不需要提示音
            channel.setSound(null, null);
            // 不需要震动
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(StringDecoder.decode("", ""));
            if (notificationManager == null) notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            Intent resultIntent = SplashActivity.createIntent(getApplicationContext(), StringDecoder.decode("", ""));
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int flags;
            // From API 31 a PendingIntent must declare mutability; request code 0 with
            // FLAG_UPDATE_CURRENT reuses one entry and refreshes its extras on each call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, flags);
            // Placeholder with only an icon and a tap action; setDefaults receives
            // PRIORITY_DEFAULT, whose value 0 enables no default sound, vibration or lights.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.icon_weather_notification)
                    .setGroup(CHANNEL_ID)
                    .setOngoing(true)
                    .setSound(null)
                    .setVibrate(null)
                    .setDefaults(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_MIN);
            Notification notification = builder
                    .build();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                } else {
                    startForeground(NOTIFICATION_ID, notification);
                }
                foregroundStarted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null intents and intents without an action are ignored; start and resume also do nothing
     * here.
     */
    private void handleAction(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(ACTION_STOP)) {
            stopForegroundNotification();
        } else if (action.equals(ACTION_UPDATE)) {
            showNotification();
        }
    }

    /**
     * The null check stops a second registration across repeated calls; SYSTEM_HIGH_PRIORITY only
     * orders delivery of ordered broadcasts. onDestroy releases the receiver.
     */
    private void registerUpdateReceiver() {
        if (updateReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            intentFilter.addAction(StringDecoder.decode("", ""));
            intentFilter.addAction(StringDecoder.decode("", ""));
            updateReceiver = new RemoteUpdateReceiver();
            registerReceiver(updateReceiver, intentFilter);
        }
    }

    /**
     * On API 26 and later a null or empty ID gives false, a missing channel counts as enabled, and
     * IMPORTANCE_NONE gives false; below API 26 the app-wide switch decides and the ID is ignored.
     */
    public static boolean isNotificationChannelEnabled(Context context, @Nullable String channelID) {
        boolean enabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelID)) {
                NotificationManager manager = ((NotificationManager)
                        context.getSystemService(StringDecoder.decode("", "")));
                if (manager == null) manager = context.getSystemService(NotificationManager.class);
                NotificationChannel channel = manager.getNotificationChannel(channelID);
                if (channel != null) {
                    enabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                } else {
                    // 系统查询不到这个 channel, 我就当他是没有禁用这个通知 channel 吧...
                    enabled = true;
                }
            }

        } else {
            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return enabled;
    }

    /**
     * A Resource without data, such as one still loading, is skipped so the last good value keeps
     * showing; the other three data observers behave the same.
     */
    private void onCurrentConditionChanged(Resource<CurrentConditionModel> r) {
        if (r.data != null) {
            currentCondition = r.data;
            showNotification();
        }
    }

    private void onDailyForecastChanged(Resource<DailyForecastModel> r) {
        if (r.data != null) {
            dailyForecast = r.data;
            showNotification();
        }
    }

    private void onHourlyForecastChanged(Resource<List<HourlyForecastModel>> r) {
        if (r.data != null) {
            hourlyForecasts = r.data;
            showNotification();
        }
    }

    private void onLocationChanged(LocationModel location) {
        if (location != null) {
            this.location = location;
            showNotification();
        }
    }

    /**
     * The emitted value is unused; the rebuild reads the notification type from settings itself.
     */
    private void onNotificationStyleChanged(Integer integer) {
        showNotification();
    }

    private void onNotificationTypeChanged(Integer integer) {
        showNotification();
    }

    /**
     * Any exception from startService, such as a background-start restriction, is printed and the
     * action dropped.
     */
    public static void sendAction(Context context, String action) {
        try {
            // 创建一个 Intent，并设置它的 Action
            Intent intent = new Intent(context, NotificationService.class);
            intent.setAction(action);
            // 启动服务
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendStop(Context context) {
        sendAction(context, ACTION_STOP);
    }

    public static void sendStart(Context context) {
        sendAction(context, ACTION_START);
    }

    public static void sendResume(Context context) {
        sendAction(context, ACTION_RESUME);
    }

    public static void sendUpdate(Context context) {
        sendAction(context, ACTION_UPDATE);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate and before any observer is attached, so both fields
        // are set when the first value arrives.
        AndroidInjection.inject(this);
        super.onCreate();
        registerUpdateReceiver();
        // The placeholder goes up before any weather arrives, so the service is in the foreground
        // while currentCondition is still null.
        ensureForeground();
        dataSource.getCurrentConditions().observe(this, this::onCurrentConditionChanged);
        dataSource.getDailyForecasts().observe(this, this::onDailyForecastChanged);
        dataSource.getHourlyForecasts().observe(this, this::onHourlyForecastChanged);
        dataSource.getCurrentLocation().observe(this, this::onLocationChanged);
        appSettings.getThemeStyleLive().observe(this, this::onNotificationStyleChanged);
        appSettings.getNotificationTypeData().observe(this, this::onNotificationTypeChanged);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        foregroundStarted = false;
        try {
            if (updateReceiver != null) {
                unregisterReceiver(updateReceiver);
                updateReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Below API 26 a null intent, as after a sticky restart, returns the incoming flags at
        // once; on newer versions a null intent still runs ensureForeground and handleAction then
        // ignores it.
        if (intent == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return flags;
        }
        ensureForeground();
        handleAction(intent);
        return START_STICKY;
    }
}
