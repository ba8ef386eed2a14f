/*
 * Schedules and cancels three repeating wake-up alarms on the elapsed-realtime clock: a location
 * alarm every 12 hours that starts LocNotificationService, and remote and weather alarms every 15
 * minutes that start RemoteUpdateService. Private factories rebuild each PendingIntent from the
 * same component, action, data URI and request code, so a schedule call and a later cancel refer
 * to the same system entry.
 */
package com.quaronia.accurate.weather.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.quaronia.accurate.weather.StringDecoder;

import java.util.concurrent.TimeUnit;

public final class UpdateAlarms {

    public static final String LOCATION_URI = StringDecoder.decode("", "");
    public static final String WEATHER_URI = StringDecoder.decode("", "");
    public static final String REMOTE_URI = StringDecoder.decode("", "");
    /**
     * Computed once in the static block: 12 h is 43,200,000 ms and 15 min is 900,000 ms; each
     * serves as both first delay and repeat period.
     */
    public static final long HALF_DAY_INTERVAL_MS;
    public static final long QUARTER_HOUR_INTERVAL_MS;

    static {
        HALF_DAY_INTERVAL_MS = TimeUnit.HOURS.toMillis(12);
        QUARTER_HOUR_INTERVAL_MS = TimeUnit.MINUTES.toMillis(15);
    }

    private UpdateAlarms() {
    }

    /**
     * A match is found because locationOperation rebuilds an equal intent; extras play no part in
     * that match.
     */
    public static void cancelLocationUpdate(Context context) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));
        alarmManager.cancel(locationOperation(context));
    }

    /**
     * Cancels both 15-minute alarms and leaves the 12-hour location alarm in place.
     */
    public static void cancelScheduledUpdate(Context context) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));
        alarmManager.cancel(remoteOperation(context));
        alarmManager.cancel(weatherOperation(context));
    }

    private static PendingIntent locationOperation(Context context) {


        int mOperationCode = 0;
        final Intent operationIntent = new Intent(context.getApplicationContext(), LocNotificationService.class)
                .setAction(StringDecoder.decode("", ""));

        // The data URI is part of intent matching, so changing LOCATION_URI leaves an alarm
        // scheduled under the old value out of reach of cancelLocationUpdate.
        operationIntent.setData(Uri.parse(LOCATION_URI));
        // On API 31 and later FLAG_IMMUTABLE supplies the required mutability flag;
        // FLAG_UPDATE_CURRENT makes a rebuilt intent refresh the stored entry instead of adding a
        // second one.
        final PendingIntent operation = PendingIntent.getService(
                context.getApplicationContext(),
                mOperationCode,
                operationIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT
        );

        return operation;
    }

    private static PendingIntent remoteOperation(Context context) {
        int mOperationCode = 0;
        final Intent operationIntent = new Intent(context.getApplicationContext(), RemoteUpdateService.class)
                .setAction(StringDecoder.decode("", ""));
        // Shares component and request code 0 with weatherOperation; only the data URI and action
        // keep the two PendingIntents apart.
        operationIntent.setData(Uri.parse(REMOTE_URI));
        final PendingIntent operation = PendingIntent.getService(
                context.getApplicationContext(),
                mOperationCode,
                operationIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT
        );

        return operation;
    }

    private static PendingIntent weatherOperation(Context context) {
        int mOperationCode = 0;
        final Intent operationIntent = new Intent(context.getApplicationContext(), RemoteUpdateService.class)
                .setAction(StringDecoder.decode("", ""));
        operationIntent.setData(Uri.parse(WEATHER_URI));
        final PendingIntent operation = PendingIntent.getService(
                context.getApplicationContext(),
                mOperationCode,
                operationIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT
        );

        return operation;
    }

    public static void scheduleLocationUpdate(Context context) {
        final AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));
        PendingIntent operation = locationOperation(context);
        alarmManager.cancel(operation);

        // The first run is one interval away: called at elapsed time 5,000 ms it first fires near
        // 43,205,000 ms, then about every 12 hours; repeating alarms are inexact from API 19.
        alarmManager.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + HALF_DAY_INTERVAL_MS,
                HALF_DAY_INTERVAL_MS,
                operation
        );
    }

    public static void scheduleRemoteUpdate(Context context) {
        final AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));
        PendingIntent operation = remoteOperation(context);
        alarmManager.cancel(operation);
        // Called at 60,000 ms, the first delivery is near 960,000 ms; the wake-up type fires even
        // while the device sleeps.
        alarmManager.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + QUARTER_HOUR_INTERVAL_MS,
                QUARTER_HOUR_INTERVAL_MS,
                operation
        );
    }

    public static void scheduleWeatherUpdate(Context context) {
        final AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));
        PendingIntent operation = weatherOperation(context);
        alarmManager.cancel(operation);
        alarmManager.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + QUARTER_HOUR_INTERVAL_MS,
                QUARTER_HOUR_INTERVAL_MS,
                operation
        );
    }

}
