package com.quaronia.accurate.weather.event;

/**
 * Status of the location/permission flow, posted on the bus (e.g. 0/1 start the splash progress,
 * 0 and 3 close the location tips dialog).
 */
public class StatusEvent {
    public final int type;

    public StatusEvent(int type) {
        this.type = type;
    }
}
