package com.quaronia.accurate.weather.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

/**
 * Registered by {@link NotificationService} for the broadcasts after which the remote views
 * must be redrawn: refreshes the app widgets and the ongoing weather notification.
 */
public class RemoteUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        RemoteUpdateManager.getInstance().refreshWidgets(context);
        NotificationService.sendUpdate(context);
    }
}
