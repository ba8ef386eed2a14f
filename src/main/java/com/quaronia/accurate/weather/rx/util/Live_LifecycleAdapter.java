/*
 * Forwards every lifecycle event to Live.onStateChange through a direct call. When a
 * MethodCallsLogger is supplied, the call happens only if the logger approves it.
 */
package com.quaronia.accurate.weather.rx.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.quaronia.accurate.weather.StringDecoder;

public class Live_LifecycleAdapter implements GeneratedAdapter {
    final Live live;

    Live_LifecycleAdapter(Live live) {
        this.live = live;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The logger's approval keeps the same method from running twice for one event.
            if (!hasLogger || logger.approveCall(StringDecoder.decode("", ""), 1)) {
                live.onStateChange();
            }
        }
    }
}
