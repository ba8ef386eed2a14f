/*
 * Groups WIND_UNSET, WIND_KPH and WIND_MPH as int constants -1, 0, 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface PressureUnitType {
    int WIND_UNSET = -1;
    int WIND_KPH = 0;
    int WIND_MPH = 1;
}
