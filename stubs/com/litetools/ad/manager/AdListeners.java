// Part of the stand-in for the private ad SDK com.litetools.ad: the listener list the managers share.
// This stand-in has no ad network, so every load ends in a failure, reported on the main thread.
package com.litetools.ad.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class AdListeners {
    private static Handler mainHandler;
    private final List<AdListener> listeners = new CopyOnWriteArrayList<>();

    void add(AdListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    void remove(Object listener) {
        listeners.remove(listener);
    }

    /** Reports, on the main thread, that no ad could be had, to the listeners registered at that time. */
    void reportFailure() {
        final List<AdListener> snapshot = new ArrayList<>(listeners);
        if (snapshot.isEmpty()) return;
        post(() -> {
            for (AdListener listener : snapshot) {
                if (listeners.contains(listener)) listener.onAdFailed();
            }
        });
    }

    static void post(Runnable task) {
        synchronized (AdListeners.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }
}
