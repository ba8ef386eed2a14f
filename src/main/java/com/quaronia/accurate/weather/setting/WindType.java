/*
 * Groups UNSET, LIST, GRID, MAP, CHART and COMPACT as constants -1 through 4.
 */
package com.quaronia.accurate.weather.setting;

public @interface WindType {
    int UNSET = -1;
    int LIST = 0;
    int GRID = 1;
    int MAP = 2;
    int CHART = 3;
    int COMPACT = 4;
}
