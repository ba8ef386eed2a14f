package com.quaronia.accurate.weather.event;

/**
 * Action posted on the bus: {@code type} says what happened, {@code data} carries its subject
 * (type 0: a city was chosen, data is its CityModel).
 */
public class ActionEvent {
    public final int type;
    public final Object data;

    public ActionEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
