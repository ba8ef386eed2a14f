/*
 * Groups TEMP_UNSET, TEMP_CELSIUS and TEMP_FAHRENHEIT as int constants -1, 0, 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface TempUnitType {
    int TEMP_UNSET = -1;
    int TEMP_CELSIUS = 0;
    int TEMP_FAHRENHEIT = 1;
}
