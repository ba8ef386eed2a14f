/*
 * Re-queues background work after a boot-completed broadcast, or after an action whose name comes
 * from StringDecoder.decode. Remote updates are queued only if notifications are enabled or a
 * widget exists. The brief is rescheduled only when the daily-weather setting is on. Location push
 * and periodic tasks are queued on every matching broadcast.
 */
package com.quaronia.accurate.weather.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.service.brief.WeatherBriefScheduler;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored without scheduling anything.
        if (intent == null) {
            return;
        }

        if (StringDecoder.decode("", "").equals(intent.getAction()) || Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            if (AppSettings.isNotificationEnabled(context) || RemoteUpdateManager.hasAnyWidget(context)) {
                RemoteUpdateManager.getInstance().enqueueRemoteUpdate();
            }
            if (AppSettings.isDailyWeatherEnabled(context)) {
                WeatherBriefScheduler.rescheduleBrief(context);
            }

            RemoteUpdateManager.getInstance().enqueueLocationPush();

            RemoteUpdateManager.getInstance().enqueuePeriodicTasks();
        }
    }
}
