package com.quaronia.accurate.weather.event;

/**
 * Result of the interstitial/referrer flow; status 2 means the interstitial is ready.
 */
public class ReferrerEvent {
    public final int status;

    public ReferrerEvent(int status) {
        this.status = status;
    }
}
