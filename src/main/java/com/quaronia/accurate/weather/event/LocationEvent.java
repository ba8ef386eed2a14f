package com.quaronia.accurate.weather.event;

/**
 * Location event posted on the bus, about the location with the given key.
 */
public class LocationEvent {
    public final int type;
    public final String key;

    public LocationEvent(int type, String key) {
        this.type = type;
        this.key = key;
    }
}
