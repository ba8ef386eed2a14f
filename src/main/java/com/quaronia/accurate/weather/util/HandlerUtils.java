/*
 * Queues runnables on one Handler bound to the main looper, so they run later on the main thread
 * whichever thread posts them.
 */
package com.quaronia.accurate.weather.util;

import android.os.Handler;
import android.os.Looper;

/** Runs code on the main thread. */
public final class HandlerUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
