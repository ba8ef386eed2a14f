/*
 * Feeds lifecycle events to a LifecycleRegistry owned by one BaseHolder. Each event is posted to
 * the front of the handler's queue, and any event still waiting is run at once before the next one
 * is queued. As a result the registry sees events in call order and at most one event is pending
 * at a time.
 */
package com.quaronia.accurate.weather.ui.common;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

final class LifecycleHelper {

    private final LifecycleRegistry registry;
    private final Handler handler;
    private LifecycleEventRunnable pendingEvent;

    public LifecycleHelper(@NonNull LifecycleOwner provider) {
        registry = new LifecycleRegistry(provider);
        // Uses the looper of the thread that constructs it, so the holder must be created on a
        // looper thread such as the main one.
        handler = new Handler();
    }

    // Delivers any event that is still waiting, then posts the new one ahead of everything else.
    private void dispatchEvent(Lifecycle.Event event) {
        // Example: onDestroy queues ON_STOP, then the ON_DESTROY call runs that ON_STOP at once
        // before queueing ON_DESTROY.
        if (pendingEvent != null) pendingEvent.run();
        pendingEvent = new LifecycleEventRunnable(registry, event);
        handler.postAtFrontOfQueue(pendingEvent);
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    public void onStart() {
        dispatchEvent(Lifecycle.Event.ON_START);
    }

    public void onCreate() {
        dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    public void onDestroy() {
        dispatchEvent(Lifecycle.Event.ON_STOP);
        dispatchEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void onStop() {
        dispatchEvent(Lifecycle.Event.ON_STOP);
    }

    public void onPause() {
        dispatchEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void onResume() {
        dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    static class LifecycleEventRunnable implements Runnable {

        private final LifecycleRegistry registry;
        final Lifecycle.Event event;
        /**
         * Lets the queued copy do nothing if dispatchEvent has already run this event directly.
         */
        private boolean executed = false;

        LifecycleEventRunnable(@NonNull LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!executed) {
                registry.handleLifecycleEvent(event);
                executed = true;
            }
        }
    }
}
