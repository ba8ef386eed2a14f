/*
 * Annotation type holding the int codes 0 (auto) and 1 (city).
 */
package com.quaronia.accurate.weather.setting;

public @interface LocationType {
    int LOCATION_AUTO = 0;
    int LOCATION_CITY = 1;
}
