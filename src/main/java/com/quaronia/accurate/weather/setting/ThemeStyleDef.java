/*
 * Groups METRIC, IMPERIAL, HYBRID, CUSTOM and AUTO as int constants 0 through 4.
 */
package com.quaronia.accurate.weather.setting;

public @interface ThemeStyleDef {
    int METRIC = 0;
    int IMPERIAL = 1;
    int HYBRID = 2;
    int CUSTOM = 3;
    int AUTO = 4;
}
