package com.quaronia.accurate.weather.event;

/**
 * Outcome of the splash ad load, posted on the bus.
 */
public class AdLoadResult {
    private final String description;

    public AdLoadResult(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
