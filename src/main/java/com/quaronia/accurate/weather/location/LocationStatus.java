/*
 * Three int constants for unknown, disabled and enabled location state: -1, 0 and 1.
 */
package com.quaronia.accurate.weather.location;

public @interface LocationStatus {
    int STATE_UNKNOWN = -1;
    int STATE_DISABLED = 0;
    int STATE_ENABLED = 1;
}
