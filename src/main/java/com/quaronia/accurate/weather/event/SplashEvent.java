package com.quaronia.accurate.weather.event;

/**
 * Marker posted when the splash ad step is over.
 */
public class SplashEvent {
}
