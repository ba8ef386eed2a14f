/*
 * Holds the four values a city list row shows. They are read from a current-conditions model once,
 * when the object is built, and never change afterwards.
 */
package com.quaronia.accurate.weather.model;

import com.wm.weather.accuapi.current.CurrentConditionModel;

/** The weather shown beside a city in the city list, taken from its current conditions. */
public class CityWeather {

    private final String locationKey;
    private final String description;
    private final float tempCelsius;
    private final float tempFahrenheit;

    /**
     * The condition must not be null; each of its getters is called once here.
     */
    public CityWeather(CurrentConditionModel condition) {
        this.locationKey = condition.getLocationKey();
        this.description = condition.getWeatherDesc();
        this.tempCelsius = condition.getTempC();
        this.tempFahrenheit = condition.getTempF();
    }

    public String getLocationKey() {
        return locationKey;
    }

    public String getDescription() {
        return description;
    }

    public float getTempCelsius() {
        return tempCelsius;
    }

    public float getTempFahrenheit() {
        return tempFahrenheit;
    }
}
