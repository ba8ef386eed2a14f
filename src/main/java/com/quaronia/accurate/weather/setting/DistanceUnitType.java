/*
 * Groups THEME_UNSET, THEME_LIGHT and THEME_DARK as int constants -1, 0, 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface DistanceUnitType {
    int THEME_UNSET = -1;
    int THEME_LIGHT = 0;
    int THEME_DARK = 1;
}
