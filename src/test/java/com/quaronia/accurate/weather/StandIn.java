package com.quaronia.accurate.weather;

import com.wm.weather.standin.WeatherStandInServer;

/**
 * Starts the weather service stand-in on loopback once per test JVM and points the app's service
 * settings (system properties) at it. Call from @BeforeClass, before the app builds its clients.
 */
public final class StandIn {

    private static final String[] SETTINGS = {"weather.api.url", "weather.quake.url", "weather.aqi.url",
            "weather.location.url", "weather.radar.url"};

    private static WeatherStandInServer server;

    private StandIn() {
    }

    public static synchronized String start() throws Exception {
        return server().getBaseUrl();
    }

    /** The running stand-in (started on first use). */
    public static synchronized WeatherStandInServer server() throws Exception {
        if (server == null) {
            server = new WeatherStandInServer(0);
            server.start();
            for (String key : SETTINGS) {
                System.setProperty(key, server.getBaseUrl());
            }
        }
        return server;
    }
}
