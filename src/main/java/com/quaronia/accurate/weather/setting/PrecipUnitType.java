/*
 * Groups PRESSURE_UNSET, PRESSURE_HPA and PRESSURE_INHG as int constants -1, 0, 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface PrecipUnitType {
    int PRESSURE_UNSET = -1;
    int PRESSURE_HPA = 0;
    int PRESSURE_INHG = 1;
}
