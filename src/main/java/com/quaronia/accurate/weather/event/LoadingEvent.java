package com.quaronia.accurate.weather.event;

/**
 * Loading progress of the main data; status 0 or 1 lets the main page start its progress.
 */
public class LoadingEvent {
    public final int status;

    public LoadingEvent(int status) {
        this.status = status;
    }
}
