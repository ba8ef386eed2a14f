package com.quaronia.accurate.weather.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaronia.accurate.weather.service.NotificationService;

/**
 * Registered by {@link NotificationService} for the broadcasts after which the remote views
 * must be redrawn: redraws what its registrar owns, the ongoing weather notification. It sends no
 * broadcast, since the widget refresh it hears is one it would hear again.
 */
public class RemoteUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        NotificationService.sendUpdate(context);
    }
}
