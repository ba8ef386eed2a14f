/*
 * Groups PRECIP_UNSET, PRECIP_MM, PRECIP_INCH and PRECIP_CM as constants -1 through 2.
 */
package com.quaronia.accurate.weather.setting;

public @interface LanguageType {
    int PRECIP_UNSET = -1;
    int PRECIP_MM = 0;
    int PRECIP_INCH = 1;
    int PRECIP_CM = 2;
}
