/*
 * Static entry points for switching the brief on and off. rescheduleBrief first cancels, which
 * removes the job and starts DailyWeatherService with an action, and then schedules the job for
 * the next 8:00. isBriefEnabled reads the setting that the job and the service check before each
 * load. The alarm helpers build a PendingIntent for DailyWeatherService with request code 0, a
 * fixed action and a fixed data URI, and an alarm matches for cancelling only when all of these
 * are equal.
 */
package com.quaronia.accurate.weather.service.brief;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class WeatherBriefScheduler {

    /**
     * 12 hours, which is 43,200,000 ms. Used both as the repeat job's minimum latency and as the
     * alarm period.
     */
    public static final long INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12L);

    private static void cancelAlarm(final Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));
        // From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // PendingIntent matching compares action, data, component and request code but not extras,
        // so this finds the alarm built with the same values.
        alarmManager.cancel(PendingIntent.getService(context.getApplicationContext(), 0,
                new Intent(context.getApplicationContext(), DailyWeatherService.class)
                        .setAction(StringDecoder.decode("",
                                ""))
                        .setData(Uri.parse(StringDecoder.decode("", ""))),
                flags));
    }

    public static void cancelBrief(Context context) {
        DailyWeatherJobService.cancelJob(context);
        DailyWeatherService.start(context,
                StringDecoder.decode("",
                        ""));
    }

    public static boolean isBriefEnabled(Context context) {
        return AppSettings.isDailyWeatherEnabled(context);
    }

    /**
     * Returns an absolute time, not a delay. At 6:00 it gives today's 8:00. At 14:00 it gives
     * today's 8:00 plus 12h, which is 20:00.
     */
    private static long computeNextAlarmTime() {
        Calendar briefTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        briefTime.set(Calendar.HOUR_OF_DAY, 8);
        briefTime.set(Calendar.MINUTE, 0);
        briefTime.set(Calendar.SECOND, 0);
        long triggerAtMillis;
        if ((now.get(Calendar.HOUR_OF_DAY)) < 8) {
            triggerAtMillis = briefTime.getTimeInMillis();
        } else
            triggerAtMillis = briefTime.getTimeInMillis() + TimeUnit.HOURS.toMillis(12L);
        return triggerAtMillis;
    }

    /**
     * Cancelling first also sends the service its action. Because the job id is the same,
     * scheduleJob then replaces any pending job.
     */
    public static void rescheduleBrief(Context context) {
        cancelBrief(context);
        DailyWeatherJobService.scheduleJob(context);
    }

    private static void scheduleRepeatingAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("", ""));
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent =
                PendingIntent.getService(context.getApplicationContext(), 0,
                        new Intent(context.getApplicationContext(), DailyWeatherService.class)
                                .setData(Uri.parse(StringDecoder.decode("", "")))
                                .setAction(StringDecoder.decode("",
                                        ""))
                        , flags);
        // Drops any alarm with a matching intent, so repeated calls leave a single repeating
        // alarm.
        alarmManager.cancel(pendingIntent);
        long triggerAtMillis = computeNextAlarmTime();

        // The first trigger comes one interval after the computed time: at 6:00 that is 8:00 plus
        // 12h, or 20:00, and then every 12h. setRepeating is inexact on API 19 and later, so
        // delivery may shift.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                triggerAtMillis + INTERVAL_MILLIS, INTERVAL_MILLIS, pendingIntent);

    }

}
