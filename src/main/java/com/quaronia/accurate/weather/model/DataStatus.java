package com.quaronia.accurate.weather.model;

/** State of a {@link Resource}. */
public enum DataStatus {
    SUCCESS,
    ERROR,
    LOADING,
    CACHED
}
