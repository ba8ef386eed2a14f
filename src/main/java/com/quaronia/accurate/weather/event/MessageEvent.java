package com.quaronia.accurate.weather.event;

/**
 * Message for the home screen: type 0 asks to start a purchase (with its utm source),
 * type 1 reports a network error, type 3 is posted when the city search opens.
 */
public class MessageEvent {
    public final int type;
    public final String utm;

    public MessageEvent(int type) {
        this(type, null);
    }

    public MessageEvent(int type, String utm) {
        this.type = type;
        this.utm = utm;
    }
}
