/*
 * IntentService that UpdateAlarms targets for its remote and weather alarms; the base class
 * handles queued intents one at a time on a single worker thread, passing each to handleIntent,
 * and stops itself once the queue is empty.
 */
package com.quaronia.accurate.weather.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringDecoder;

public class RemoteUpdateService extends IntentService {
    private static final String TAG = StringDecoder.decode("", "");
    public static final String ACTION_REMOTE_UPDATE = StringDecoder.decode("", "");
    public static final String ACTION_WEATHER_UPDATE = StringDecoder.decode("", "");

    public RemoteUpdateService() {
        super(StringDecoder.decode("", ""));
    }

    private void handleIntent(Intent intent) {
    }

    private void finish() {
    }

    private void prepare() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        handleIntent(intent);
    }
}
