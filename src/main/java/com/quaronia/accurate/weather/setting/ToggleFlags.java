/*
 * Groups OFF and ON as int constants 0 and 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface ToggleFlags {
    int OFF = 0;
    int ON = 1;
}
