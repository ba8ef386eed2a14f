/*
 * Groups NONE and FIRST to THIRD as int constants, -1 through 2.
 */
package com.quaronia.accurate.weather.setting;

public @interface DateFormatType {
    int NONE = -1;
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
