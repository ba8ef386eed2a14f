package com.quaronia.accurate.weather.model;

/** A position answered by the Wi-Fi location service. */
public class GeoLocation {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
